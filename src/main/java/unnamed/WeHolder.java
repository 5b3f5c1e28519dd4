package unnamed;

public class WeHolder {
    public final ConfigQueryTxMessage inner;

    private WeHolder(ConfigQueryTxMessage inner) {
        this.inner = inner;
    }

    public WeHolder(ConfigQueryTxMessage inner, WeHolderAccess access) {
        this(inner);
    }
}
