/*
 * Holds two strings owned by a RecvMessageBase, both starting empty and read through static
 * accessors that take the holder. Instances come from the public two-argument constructor, which
 * delegates to the private one.
 */
package unnamed;

public class ConfigHolder {
    private String value;
    private String cachedValue;
    public final RecvMessageBase owner;

    private ConfigHolder(RecvMessageBase recvMessageBase) {
        this.owner = recvMessageBase;
        this.cachedValue = "";
        this.value = "";
    }

    public static String getCachedValue(ConfigHolder configHolder) {
        return configHolder.cachedValue;
    }
    public static String getValue(ConfigHolder configHolder) {
        return configHolder.value;
    }

    public ConfigHolder(RecvMessageBase recvMessageBase, ConfigHolderAccess access) {
        this(recvMessageBase);
    }
}
