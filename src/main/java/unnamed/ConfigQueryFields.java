/*
 * Holds a final reference to its ConfigQueryTxMessage; the public constructor delegates to the
 * private one.
 */
package unnamed;

public class ConfigQueryFields {
    public final ConfigQueryTxMessage inner;

    private ConfigQueryFields(ConfigQueryTxMessage inner) {
        this.inner = inner;
    }

    public ConfigQueryFields(ConfigQueryTxMessage inner, ConfigQueryFieldsAccess access) {
        this(inner);
    }
}
