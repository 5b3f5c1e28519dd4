/*
 * Builds a received message from the raw object via initRecvMessage and keeps a ManagerHolder
 * helper.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ReceiveListTxMessage extends TxMessage {

    private ManagerHolder managerHolder = new ManagerHolder(this, null);

    public ReceiveListTxMessage(Object object) throws Exception {
        super.initRecvMessage(object);
    }
}
