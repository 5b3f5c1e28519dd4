/*
 * Keeps its ConfigUpdateMessage and a string field, both set in the private constructor that the
 * public one delegates to; static getEmptyValue reads the string.
 */
package unnamed;

public class ConfigUpdateKeys {
    public final ConfigUpdateMessage holder;
    private String emptyValue;

    private ConfigUpdateKeys(ConfigUpdateMessage holder) {
        this.emptyValue = "";
        this.holder = holder;
    }

    public ConfigUpdateKeys(ConfigUpdateMessage holder, ConfigUpdateKeysAccess access) {
        this(holder);
    }

    public static String getEmptyValue(ConfigUpdateKeys holder) {
        return holder.emptyValue;
    }
}
