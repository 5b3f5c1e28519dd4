/*
 * Supplies the key names of the main-tab, settings and pay menu lists for a ResponseMessage owner,
 * through static accessors that take an instance.
 */
package unnamed;

public class MenuListKeys {

    public final ResponseMessage owner;
    private String payMenuKey;
    private String setMenuKey;
    private String mainTabMenuKey;

    {
        // Set in an instance initializer, so every constructor path assigns all three keys before
        // any accessor can read them.
        mainTabMenuKey = "MAIN_TAB_MNU_LIST";
        setMenuKey = "SET_MNU_LIST";
        payMenuKey = "PAY_MNU_LIST";
    }

    private MenuListKeys(ResponseMessage owner) {
        this.owner = owner;
    }

    public MenuListKeys(ResponseMessage owner, MenuListKeysMarker marker) {
        this(owner);
    }

    public static String getSetMenuKey(MenuListKeys keys) {
        return keys.setMenuKey;
    }

    public static String getPayMenuKey(MenuListKeys keys) {
        return keys.payMenuKey;
    }

    public static String getMainTabMenuKey(MenuListKeys keys) {
        return keys.mainTabMenuKey;
    }

}
