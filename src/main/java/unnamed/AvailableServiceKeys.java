package unnamed;

/**
 * Holds the string keys for service-availability entries in a settings response, plus the
 * SettingsResponseMessage they belong to. The keys are fixed at construction and are read through
 * static getters that take the instance.
 */
public class AvailableServiceKeys {
    public final SettingsResponseMessage holder;
    private String availableServiceKey = "c_available_service";
    private String emptyValue = "";
    private String availableActKey = "c_available_act";
    private String isVisibleKey = "is_visible";
    private String blankValue = "";

    private AvailableServiceKeys(SettingsResponseMessage holder) {
        this.holder = holder;
    }

    /**
     * The access parameter is unused; this constructor only forwards to the private one.
     */
    public AvailableServiceKeys(SettingsResponseMessage holder, AvailableServiceKeysAccess access) {
        this(holder);
    }

    /**
     * Like the other getters, this throws NullPointerException on a null instance.
     */
    public static String getAvailableServiceKey(AvailableServiceKeys x) {
        return x.availableServiceKey;
    }

    public static String getAvailableActKey(AvailableServiceKeys x) {
        return x.availableActKey;
    }

    public static String getEmptyValue(AvailableServiceKeys x) {
        return x.emptyValue;
    }

    public static String getBlankValue(AvailableServiceKeys x) {
        return x.blankValue;
    }

    public static String getIsVisibleKey(AvailableServiceKeys x) {
        return x.isVisibleKey;
    }
}
