/*
 * Builds the outgoing push-settings message. Four string setters write into mSendMessage under
 * keys from PushSettings. Three boolean setters turn true or false into one of two decoded strings
 * and then call the matching string setter.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class PushSettingSendMessage extends TxMessage {
    public static final String txCode = "CFG_000004";
    private PushSettings keys;

    public PushSettingSendMessage() throws Exception {
        keys = new PushSettings(this, null);
        super.initSendMessage();
    }

    public void putMarketingYn(String value) throws JSONException {
        // The key comes from getRegValue, and putBioAuthYn below uses getAprValue; the key getter
        // names differ from the setter names.
        this.mSendMessage.put(PushSettings.getRegValue(this.keys), value);
    }

    public void putPushRegYn(String value) throws JSONException {
        this.mSendMessage.put(PushSettings.getPushRegYn(this.keys), value);
    }

    public void putPushAprNotiYn(String value) throws JSONException {
        this.mSendMessage.put(PushSettings.getPushAprNotiYn(this.keys), value);
    }

    public void putBioAuthYn(String value) throws JSONException {
        this.mSendMessage.put(PushSettings.getAprValue(this.keys), value);
    }

    public void putPushRegFlag(boolean flag) throws JSONException {
        // True is decoded by KeyStringDecoder and false by TextDecoder, in all three flag setters.
        this.putPushRegYn(flag ? KeyStringDecoder.decode("") : TextDecoder.unscrambleText(""));
    }

    public void putPushAprNotiFlag(boolean flag) throws JSONException {
        this.putPushAprNotiYn(flag ? KeyStringDecoder.decode("") : TextDecoder.unscrambleText(""));
    }

    public void putBioAuthFlag(boolean flag) throws JSONException {
        this.putBioAuthYn(flag ? KeyStringDecoder.decode("") : TextDecoder.unscrambleText(""));
    }
}
