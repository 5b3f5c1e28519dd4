package unnamed;

public class ReceiverHolder {
    public final ReceiverMessage owner;

    private ReceiverHolder(ReceiverMessage owner) {
        this.owner = owner;
    }

    public ReceiverHolder(ReceiverMessage owner, ReceiverHolderAccess marker) {
        this(owner);
    }
}
