package unnamed;

public class PinLockInfoHolder {
    private String code;
    private String value;
    private String label;
    public final ConfigSendMessage2 owner;

    private PinLockInfoHolder(final ConfigSendMessage2 owner) {
        this.owner = owner;
        this.code = "";
        this.value = "";
        this.label = "";
    }

    public PinLockInfoHolder(final ConfigSendMessage2 owner, final PinLockInfoHolderAccess access) {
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
