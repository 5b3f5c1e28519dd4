/*
 * Incoming TxMessage that parses the given body through initRecvMessage when it is built.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ReceiveMessage extends TxMessage {
    private InfoHolder keys = new InfoHolder(this, null);

    public ReceiveMessage(Object body) throws Exception {
        super.initRecvMessage(body);
    }
}
