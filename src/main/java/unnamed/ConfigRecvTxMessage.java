/*
 * Wraps a received message object through initRecvMessage and adds no accessors, so reads use
 * inherited TxMessage methods.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ConfigRecvTxMessage extends TxMessage {
    private ModelHolder helper = new ModelHolder(this, null);

    public ConfigRecvTxMessage(Object json) throws Exception {
        super.initRecvMessage(json);
    }
}
