/*
 * Outgoing TxMessage whose constructor creates its ConfigUpdateKeys helper and then initializes
 * the send message. putTranPin then writes its value into mSendMessage under the key the helper
 * supplies.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ConfigUpdateMessage extends TxMessage {

    private ConfigUpdateKeys helper;

    public static final String CONFIG_CODE = "CFG_000011";

    public ConfigUpdateMessage() throws Exception {
        this.helper = new ConfigUpdateKeys(this, null);
        super.initSendMessage();
    }

    public void putTranPin(String str) throws JSONException {
        this.mSendMessage.put(ConfigUpdateKeys.getEmptyValue(this.helper), str);
    }
}
