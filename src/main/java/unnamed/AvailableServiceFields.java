/*
 * Holds the JSON key names that AvailableServiceTxMessage uses to read and write its fields. The
 * private constructor fills in every name, and the public two-argument constructor only delegates
 * to it. Readers get a name through the static getters, which take the holder instance. Only the
 * service-available and act-available names are non-empty; all the other names are empty strings.
 */
package unnamed;

public class AvailableServiceFields {
    private String serviceCodeKey;
    private String serviceTypeKey;
    private String titleKey;
    private String serviceNameKey;
    private String serviceAvailableKey;
    private String actAvailableKey;
    private String detailKey;
    private String statusKey;
    /**
     * Back-reference to the message that owns this key set; it is stored but not read in this
     * class.
     */
    public final AvailableServiceTxMessage owner;

    private AvailableServiceFields(final AvailableServiceTxMessage owner) {
        this.owner = owner;
        this.serviceCodeKey = "";
        this.serviceTypeKey = "";
        this.titleKey = "";
        this.serviceNameKey = "";
        // These two names are the only ones set to real keys, so only the availability boolean and
        // the act string address a distinct JSON member.
        this.serviceAvailableKey = "c_available_service";
        this.actAvailableKey = "c_available_act";
        this.detailKey = "";
        this.statusKey = "";
    }

    /**
     * The access argument is ignored, so passing null, as the owning message does, is accepted.
     */
    public AvailableServiceFields(final AvailableServiceTxMessage owner, final AvailableServiceFieldsAccess access) {
        this(owner);
    }

    /**
     * The getters are static and dereference the instance, so a null argument throws
     * NullPointerException.
     */
    public static String getServiceCodeKey(final AvailableServiceFields instance) {
        return instance.serviceCodeKey;
    }

    public static String getServiceTypeKey(final AvailableServiceFields instance) {
        return instance.serviceTypeKey;
    }

    public static String getTitleKey(final AvailableServiceFields instance) {
        return instance.titleKey;
    }

    public static String getServiceNameKey(final AvailableServiceFields instance) {
        return instance.serviceNameKey;
    }

    public static String getServiceAvailableKey(final AvailableServiceFields instance) {
        return instance.serviceAvailableKey;
    }

    public static String getActAvailableKey(final AvailableServiceFields instance) {
        return instance.actAvailableKey;
    }

    public static String getDetailKey(final AvailableServiceFields instance) {
        return instance.detailKey;
    }

    public static String getStatusKey(final AvailableServiceFields instance) {
        return instance.statusKey;
    }
}
