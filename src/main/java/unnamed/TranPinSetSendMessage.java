/*
 * Builds the outgoing transaction-PIN message. The PIN and its confirmation are written into
 * mSendMessage under the first and second keys of a StringHolder.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class TranPinSetSendMessage extends TxMessage {
    public static final String txCode = "CFG_000005";
    private StringHolder keys = new StringHolder(this, null);

    public TranPinSetSendMessage() throws Exception {
        super.initSendMessage();
    }

    public void putTranPin(String value) throws JSONException {
        this.mSendMessage.put(StringHolder.getFirstValue(this.keys), value);
    }

    public void putTranPinConfirm(String value) throws JSONException {
        this.mSendMessage.put(StringHolder.getSecondValue(this.keys), value);
    }
}
