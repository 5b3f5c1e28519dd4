/*
 * Parses a response entity through the inherited initRecvMessage; each getReceiveData call then
 * wraps the parsed "REC" array in a new AmountTxReply.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class UnprocessedTranRecvMessage extends TxMessage {
    private RecordHolder dataHolder;

    public UnprocessedTranRecvMessage(Object responseEntity) throws Exception {
        dataHolder = new RecordHolder(this, null);
        super.initRecvMessage(responseEntity);
    }

    public AmountTxReply getReceiveData() throws Exception {
        return new AmountTxReply(getArray("REC"));
    }
}
