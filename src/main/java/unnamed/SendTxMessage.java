/*
 * Starts an outgoing message through initSendMessage and keeps a SendTxMessageHolder helper plus
 * an empty-value constant.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class SendTxMessage extends TxMessage {

    public static final String EMPTY_VALUE = "";
    private SendTxMessageHolder helper = new SendTxMessageHolder(this, null);

    public SendTxMessage() throws Exception {
        super.initSendMessage();
    }
}
