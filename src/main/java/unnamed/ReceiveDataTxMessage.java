/*
 * Builds a received message by passing the raw object to initRecvMessage, after creating its
 * ServiceWrapper helper.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

/**
 * Service Tx Message
 *
 */
public class ReceiveDataTxMessage extends TxMessage {

    private ServiceWrapper serviceWrapper = new ServiceWrapper(this, null);

    public ReceiveDataTxMessage(Object object) throws Exception {
        super.initRecvMessage(object);
    }
}
