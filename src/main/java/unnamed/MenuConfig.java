/*
 * Supplies JSON key names to a ReceiptResponse through static getters that take the instance.
 * Three keys are literal (MNU_TYPE_CODE, MNU_AVAILABLE_YN, MNU_AVAILABLE_MSG). The id, name, icon
 * and url key fields are empty strings. Nothing reassigns any field after construction.
 */
package unnamed;

public class MenuConfig {
    private String menuIdKey = "";
    private String menuNameKey = "";
    private String menuTypeCode = "MNU_TYPE_CODE";
    private String menuIconKey = "";
    private String menuAvailableYn = "MNU_AVAILABLE_YN";
    private String menuAvailableMsg = "MNU_AVAILABLE_MSG";
    private String menuUrlKey = "";
    public final ReceiptResponse owner;

    private MenuConfig(ReceiptResponse owner) {
        this.owner = owner;
    }

    /**
     * Ignores the marker and forwards to the private constructor, which outside code can't call.
     */
    public MenuConfig(ReceiptResponse owner, MenuConfigAccess marker) {
        this(owner);
    }

    public static String getMenuTypeCode(MenuConfig config) {
        return config.menuTypeCode;
    }

    public static String getMenuAvailableYn(MenuConfig config) {
        return config.menuAvailableYn;
    }

    public static String getMenuIdKey(MenuConfig config) {
        return config.menuIdKey;
    }

    public static String getMenuNameKey(MenuConfig config) {
        return config.menuNameKey;
    }

    public static String getMenuIconKey(MenuConfig config) {
        return config.menuIconKey;
    }

    public static String getMenuUrlKey(MenuConfig config) {
        return config.menuUrlKey;
    }

    public static String getMenuAvailableMsg(MenuConfig config) {
        return config.menuAvailableMsg;
    }
}
