package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ReceiveTxMessage2 extends TxMessage {
    private RecordHolder dataHolder;

    public ReceiveTxMessage2(Object responseEntity) throws Exception {
        dataHolder = new RecordHolder(this, null);
        super.initRecvMessage(responseEntity);
    }

    public AmountTxReply getReceiveData() throws Exception {
        return new AmountTxReply(getArray("REC"));
    }
}
