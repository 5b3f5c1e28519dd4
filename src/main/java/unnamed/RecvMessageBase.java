/*
 * Received message whose two getters read string fields under key names supplied by a ConfigHolder
 * tied to this message.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class RecvMessageBase extends TxMessage {
    private ConfigHolder keys;

    public RecvMessageBase(Object data) throws Exception {
        // The holder is built before initRecvMessage loads the data.
        this.keys = new ConfigHolder(this,null);

        super.initRecvMessage(data);
    }

    /**
     * Reads the field named by ConfigHolder.getCachedValue; getFieldTwo does the same with
     * getValue.
     */
    public String getFieldOne() throws JSONException {
        return this.getString(ConfigHolder.getCachedValue(this.keys));
    }

    public String getFieldTwo() throws JSONException {
        return this.getString(ConfigHolder.getValue(this.keys));
    }
}
