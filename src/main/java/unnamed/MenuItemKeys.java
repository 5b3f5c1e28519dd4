/*
 * Supplies the JSON key names title, is_required and url for a SupportTermsItems owner, through
 * static accessors that take an instance.
 */
package unnamed;

public class MenuItemKeys {

    public final SupportTermsItems owner;
    private String titleKey;
    private String requiredKey;
    private String urlKey;

    {
        // The instance initializer runs before the constructor body, so every instance starts with
        // these keys.
        titleKey = "title";
        requiredKey = "is_required";
        urlKey = "url";
    }

    private MenuItemKeys(SupportTermsItems owner) {
        this.owner = owner;
    }

    public MenuItemKeys(SupportTermsItems owner, MenuItemKeysMarker marker) {
        this(owner);
    }

    public static String getTitleKey(MenuItemKeys keys) {
        return keys.titleKey;
    }

    public static String getRequiredKey(MenuItemKeys keys) {
        return keys.requiredKey;
    }

    public static String getUrlKey(MenuItemKeys keys) {
        return keys.urlKey;
    }

}
