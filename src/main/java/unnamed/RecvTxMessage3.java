/*
 * Incoming TxMessage that creates its ServiceHolder helper before handing the received object to
 * initRecvMessage.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class RecvTxMessage3 extends TxMessage {
    private ServiceHolder helper;

    public RecvTxMessage3(Object obj) throws Exception {
        this.helper = new ServiceHolder(this, null);
        super.initRecvMessage(obj);
    }
}
