package unnamed;

public class PdWrapper {
    public final ReceiveTxMessage target;

    private PdWrapper(ReceiveTxMessage receiveTxMessage) {
        this.target = receiveTxMessage;
    }

    public PdWrapper(ReceiveTxMessage receiveTxMessage, PdTag pdTag) {
        this(receiveTxMessage);
    }
}
