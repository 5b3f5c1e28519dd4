package unnamed;

public class NnHolder {
    public final BaseSendMessage holder;

    private NnHolder(BaseSendMessage inner) {
        this.holder = inner;
    }

    public NnHolder(BaseSendMessage inner, NnHolderAccess access) {
        this(inner);
    }
}
