/*
 * Wraps a received object through initRecvMessage. It adds no accessors, so reads go through
 * inherited TxMessage methods.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class RecvTxMessage extends TxMessage {
    private RecvHelper helper = new RecvHelper(this, null);

    public RecvTxMessage(Object object) throws Exception {
        super.initRecvMessage(object);
    }
}
