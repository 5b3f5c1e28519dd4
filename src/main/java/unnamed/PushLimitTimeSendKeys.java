/*
 * Holds the three field keys used by PushLimitTimeSendMessage and returns them through static
 * getters. The public constructor ignores its access argument and delegates to the private one.
 */
package unnamed;

public class PushLimitTimeSendKeys {
    private String code;
    private String value;
    private String label;
    public final PushLimitTimeSendMessage owner;

    private PushLimitTimeSendKeys(final PushLimitTimeSendMessage owner) {
        this.owner = owner;
        // The keys are set only here; no method changes them afterwards.
        this.code = "";
        this.value = "";
        this.label = "";
    }

    public PushLimitTimeSendKeys(final PushLimitTimeSendMessage owner, final PushLimitTimeSendKeysAccess access) {
        this(owner);
    }

    public static String getFirstFieldKey(final PushLimitTimeSendKeys instance) {
        return instance.code;
    }

    public static String getPayloadKey(final PushLimitTimeSendKeys instance) {
        return instance.value;
    }

    public static String getSecondFieldKey(final PushLimitTimeSendKeys instance) {
        return instance.label;
    }
}
