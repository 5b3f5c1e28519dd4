/*
 * Outgoing TxMessage for transaction code ZERO_000007, carrying a transaction date and sequence
 * under key names from its ApprovalInfo holder.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class TxRequestMessage extends TxMessage {
    public static final String txCode = "ZERO_000007";

    private ApprovalInfo keys = new ApprovalInfo(this, null);

    public TxRequestMessage() throws Exception {
        super.initSendMessage();
    }

    /**
     * The date goes under the getCode key, and setTranSeq below stores the sequence under the
     * getToken key.
     */
    public void setTranDate(String value) throws JSONException {
        this.mSendMessage.put(ApprovalInfo.getCode(this.keys), value);
    }

    public void setTranSeq(String value) throws JSONException {
        this.mSendMessage.put(ApprovalInfo.getToken(this.keys), value);
    }
}
