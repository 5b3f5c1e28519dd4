/*
 * Outgoing configuration request. The constructor prepares the send message, and setPinNumber puts
 * the given value under the key held by a ValueHolder.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ConfigSendMessage extends TxMessage {
    public static final String CONFIG_CODE = "CFG_000002";
    private ValueHolder helper = new ValueHolder(this, null);

    public ConfigSendMessage() throws Exception {
        super.initSendMessage();
    }

    public void setPinNumber(String value) throws JSONException {
        this.mSendMessage.put(ValueHolder.getValue(helper), value);
    }
}
