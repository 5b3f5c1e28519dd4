/*
 * Holds the key name, value and label used by ConfigTxMessage for the PIN lock setting. The key is
 * fixed to LOCK_YN while value and label start empty, and the public constructor ignores its
 * access argument and delegates to the private one. The static getters read the fields of the
 * instance they are given.
 */
package unnamed;

public class PinLockSettingHolder {
    private String key;
    private String value;
    private String label;
    public final ConfigTxMessage owner;

    private PinLockSettingHolder(final ConfigTxMessage owner) {
        this.owner = owner;
        this.key = "LOCK_YN";
        this.value = "";
        this.label = "";
    }

    public PinLockSettingHolder(final ConfigTxMessage owner, final PinLockSettingHolderAccess access) {
        this(owner);
    }

    /**
     * Static accessor taking the instance explicitly; a null argument throws NullPointerException.
     */
    public static String getKey(final PinLockSettingHolder instance) {
        return instance.key;
    }

    public static String getValue(final PinLockSettingHolder instance) {
        return instance.value;
    }

    public static String getLabel(final PinLockSettingHolder instance) {
        return instance.label;
    }
}
