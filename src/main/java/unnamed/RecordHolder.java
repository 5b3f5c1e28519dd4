/*
 * Binds a holder to an UnprocessedTranRecvMessage, kept in the final message field, alongside the
 * fixed record key REC.
 */
package unnamed;

public class RecordHolder {
    private final String recordKey = "REC";
    public final UnprocessedTranRecvMessage message;

    private RecordHolder(UnprocessedTranRecvMessage receiveTxMessage2) {
        message = receiveTxMessage2;
    }

    public RecordHolder(UnprocessedTranRecvMessage receiveTxMessage2, RecordAccess access) {
        this(receiveTxMessage2);
    }
}
