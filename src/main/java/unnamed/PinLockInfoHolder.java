package unnamed;

public class PinLockInfoHolder {
    private String code;
    private String value;
    private String label;
    public final PushLimitTimeSendMessage owner;

    private PinLockInfoHolder(final PushLimitTimeSendMessage owner) {
        this.owner = owner;
        this.code = "";
        this.value = "";
        this.label = "";
    }

    public PinLockInfoHolder(final PushLimitTimeSendMessage owner, final PinLockInfoHolderAccess access) {
        this(owner);
    }

    public static String getFirstFieldKey(final PinLockInfoHolder instance) {
        return instance.code;
    }

    public static String getPayloadKey(final PinLockInfoHolder instance) {
        return instance.value;
    }

    public static String getSecondFieldKey(final PinLockInfoHolder instance) {
        return instance.label;
    }
}
