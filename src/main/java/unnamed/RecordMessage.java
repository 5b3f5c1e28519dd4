/*
 * Parses a received message and keeps the record found under the header key name as a
 * KeyedResponse, which getResultRecord returns.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class RecordMessage extends TxMessage {
    private HeaderKeys keys;
    private KeyedResponse record;

    public RecordMessage(Object recvObj) throws Exception {
        super.initRecvMessage(recvObj);
        this.keys= new HeaderKeys(this, null);
        // initRecvMessage runs first so that getRecord has parsed data to read from.
        this.record=new KeyedResponse(getRecord(HeaderKeys.getHeaderName(keys)));
    }

    public KeyedResponse getResultRecord() {
        return this.record;
    }
}
