/*
 * Holds the key strings used with a MenuAvailabilityMessage and hands them out through static
 * getters that take the holder instance. The strings come from the field initializers and are
 * never reassigned in this class. Several getters return a field whose name differs from the
 * getter's, so check the backing field before using one.
 */
package unnamed;

public class MenuInfoHolder {
    private String menuNameKey = "";
    private String menuCodeKey = "";
    private String typeCodeKey = "MNU_TYPE_CODE";
    private String menuUrlKey = "";
    private String availableYnKey = "MNU_AVAILABLE_YN";
    private String availableMsgKey = "MNU_AVAILABLE_MSG";
    private String menuExtraKey = "";
    public final MenuAvailabilityMessage owner;

    private MenuInfoHolder(MenuAvailabilityMessage responseTxMessage2) {
        owner = responseTxMessage2;
    }

    public MenuInfoHolder(MenuAvailabilityMessage responseTxMessage2, MenuInfoAccess access) {
        this(responseTxMessage2);
    }

    /**
     * Backed by menuUrlKey.
     */
    public static String getRecordKey(MenuInfoHolder holder) {
        return holder.menuUrlKey;
    }

    /**
     * Backed by menuCodeKey.
     */
    public static String getResultDetailKey(MenuInfoHolder holder) {
        return holder.menuCodeKey;
    }

    public static String getTypeCodeKey(MenuInfoHolder holder) {
        return holder.typeCodeKey;
    }

    /**
     * Backed by menuNameKey.
     */
    public static String getResultMessageKey(MenuInfoHolder holder) {
        return holder.menuNameKey;
    }

    public static String getAvailableMsgKey(MenuInfoHolder holder) {
        return holder.availableMsgKey;
    }

    public static String getAvailableYnKey(MenuInfoHolder holder) {
        return holder.availableYnKey;
    }

    /**
     * Backed by menuExtraKey.
     */
    public static String getResultTextKey(MenuInfoHolder holder) {
        return holder.menuExtraKey;
    }
}
