/*
 * Builds a received message from the raw object via initRecvMessage and keeps a
 * ReceiveTxMessageKeys helper.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ReceiveTxMessage extends TxMessage {

    private ReceiveTxMessageKeys keys = new ReceiveTxMessageKeys(this, null);

    public ReceiveTxMessage(Object object) throws Exception {
        super.initRecvMessage(object);
    }
}
