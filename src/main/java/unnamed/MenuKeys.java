/*
 * Holds JSON key names for a MenuResponse: c_menu_info, seoul_support_svc, seoul_support_terms and
 * an empty key, each read through a static getter.
 */
package unnamed;

public class MenuKeys {

    private String menuInfoKey;
    private String blankKey;
    private String supportSvcKey;
    private String supportTermsKey;
    public final MenuResponse owner;

    private MenuKeys(MenuResponse owner) {
        this.owner = owner;
        this.menuInfoKey = "c_menu_info";
        // MenuResponse.getDefaultRecord passes this empty key to getRecord.
        this.blankKey = "";
        this.supportSvcKey = "seoul_support_svc";
        this.supportTermsKey = "seoul_support_terms";
    }

    /**
     * The access argument is unused; construction delegates to the private constructor.
     */
    public MenuKeys(MenuResponse owner, MenuResponseAccess access) {
        this(owner);
    }

    public static String getSupportSvcKey(MenuKeys k) {
        return k.supportSvcKey;
    }

    public static String getBlankKey(MenuKeys k) {
        return k.blankKey;
    }

    public static String getMenuInfoKey(MenuKeys menuKeys) {
        return menuKeys.menuInfoKey;
    }

    public static String getSupportTermsKey(MenuKeys k) {
        return k.supportTermsKey;
    }
}
