package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ConfigTxMessage extends TxMessage {
    private PinLockSettingHolder helper = new PinLockSettingHolder(this, null);

    public ConfigTxMessage() throws Exception {
        super.initSendMessage();
    }

    public void putValueOne(String value) throws JSONException {
        mSendMessage.put(PinLockSettingHolder.getValue(helper), value);
    }

    public void putFlagValue(boolean flag) throws JSONException {
        putValueThree(flag ? FlagOnText.decodeString("") : FlagOffText.decodeString(""));
    }

    public void putValueTwo(String value) throws JSONException {
        mSendMessage.put(PinLockSettingHolder.getLabel(helper), value);
    }

    public void putValueThree(String value) throws JSONException {
        mSendMessage.put(PinLockSettingHolder.getKey(helper), value);
    }

    public static final String configId = "CFG_000001";
}
