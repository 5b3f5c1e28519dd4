/*
 * Builds an outgoing message that carries a member code under the key MemberHolder supplies. The
 * constructor calls initSendMessage before any setter writes into mSendMessage.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class AuxTxMessage extends TxMessage {
    private MemberHolder helper = new MemberHolder(this, null);

    public AuxTxMessage() throws Exception {
        super.initSendMessage();
    }

    public void setMemberCode(String value) throws JSONException {
        mSendMessage.put(MemberHolder.getMemberCodeKey(helper), value);
    }

    public static final String blankKey = "";
}
