/*
 * Holds one string value, empty from construction, for a ConfigSendMessage, read through a static
 * getter taking the holder.
 */
package unnamed;

public class ValueHolder {
    private String value;

    public final ConfigSendMessage owner;

    private ValueHolder(ConfigSendMessage owner) {
        this.owner = owner;
        this.value = "";
    }

    public ValueHolder(ConfigSendMessage owner, ConfigSendMessageAccess access) {
        this(owner);
    }

    public static String getValue(ValueHolder holder) {
        return holder.value;
    }
}
