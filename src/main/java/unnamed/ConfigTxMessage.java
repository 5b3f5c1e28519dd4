/*
 * Builds an outgoing PIN and lock settings message, writing each value under a key from
 * PinLockSettingHolder. initSendMessage runs in the constructor before any put.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ConfigTxMessage extends TxMessage {
    private PinLockSettingHolder helper = new PinLockSettingHolder(this, null);

    public ConfigTxMessage() throws Exception {
        super.initSendMessage();
    }

    public void putPinNumber(String value) throws JSONException {
        mSendMessage.put(PinLockSettingHolder.getValue(helper), value);
    }

    /**
     * Maps the boolean to one of two decoded text constants and stores it through putLockYn, so
     * both entry points write the same key.
     */
    public void putLockFlag(boolean flag) throws JSONException {
        putLockYn(flag ? FlagOnText.decodeString("") : FlagOffText.decodeString(""));
    }

    public void putPinConfirm(String value) throws JSONException {
        mSendMessage.put(PinLockSettingHolder.getLabel(helper), value);
    }

    public void putLockYn(String value) throws JSONException {
        mSendMessage.put(PinLockSettingHolder.getKey(helper), value);
    }

    public static final String configId = "CFG_000001";
}
