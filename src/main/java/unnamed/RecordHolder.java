package unnamed;

public class RecordHolder {
    private final String recordKey = "REC";
    public final ReceiveTxMessage2 message;

    private RecordHolder(ReceiveTxMessage2 receiveTxMessage2) {
        message = receiveTxMessage2;
    }

    public RecordHolder(ReceiveTxMessage2 receiveTxMessage2, RecordAccess access) {
        this(receiveTxMessage2);
    }
}
