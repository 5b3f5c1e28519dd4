package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class CfgRequestMessage extends TxMessage {
    public static final String txCode = "CFG_000004";
    private PushSettings keys;

    public CfgRequestMessage() throws Exception {
        keys = new PushSettings(this, null);
        super.initSendMessage();
    }

    public void putPrimaryValue(String value) throws JSONException {
        this.mSendMessage.put(PushSettings.getRegValue(this.keys), value);
    }

    public void putSecondaryValue(String value) throws JSONException {
        this.mSendMessage.put(PushSettings.getPushRegYn(this.keys), value);
    }

    public void putTertiaryValue(String value) throws JSONException {
        this.mSendMessage.put(PushSettings.getPushAprNotiYn(this.keys), value);
    }

    public void putQuaternaryValue(String value) throws JSONException {
        this.mSendMessage.put(PushSettings.getAprValue(this.keys), value);
    }

    public void putSecondaryFlag(boolean flag) throws JSONException {
        this.putSecondaryValue(flag ? KeyStringDecoder.decode("") : TextDecoder.unscrambleText(""));
    }

    public void putTertiaryFlag(boolean flag) throws JSONException {
        this.putTertiaryValue(flag ? KeyStringDecoder.decode("") : TextDecoder.unscrambleText(""));
    }

    public void putQuaternaryFlag(boolean flag) throws JSONException {
        this.putQuaternaryValue(flag ? KeyStringDecoder.decode("") : TextDecoder.unscrambleText(""));
    }
}
