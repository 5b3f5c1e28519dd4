/*
 * Builds an outgoing message that carries a PIN number under the key returned by
 * OwnedTextHolder.getText. initSendMessage runs in the constructor, before setPinNumber writes
 * into mSendMessage.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class BasicTxMessage extends TxMessage {
    private OwnedTextHolder helper = new OwnedTextHolder(this, null);

    public BasicTxMessage() throws Exception {
        super.initSendMessage();
    }

    public void setPinNumber(String value) throws JSONException {
        mSendMessage.put(OwnedTextHolder.getText(helper), value);
    }

    public static final String blankKey = "";
}
