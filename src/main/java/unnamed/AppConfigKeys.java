/*
 * Holds a fixed set of string keys for reading configuration fields from a server response,
 * together with the ServerResponseMessage the set was built for. Each key comes out through a
 * static getter that takes the instance as its argument. The key fields are private and have no
 * setters, so they keep their initial values for the object's life. Both constructors store the
 * holder as given.
 */
package unnamed;

public class AppConfigKeys {
    private String programVerKey = "C_PROGRAM_VER";
    private String minimumVerKey = "C_MINIMUM_VER";
    /**
     * This value and blankValue below are both the empty string, through separate getters.
     */
    private String emptyValue = "";
    private String actErrMsgKey = "C_ACT_ERR_MSG";
    private String updateCloseYnKey = "C_UPDATE_CLOSE_YN";
    private String updateActKey = "C_UPDATE_ACT";
    private String appstoreUrlKey = "C_APPSTORE_URL";
    private String screenYnKey = "C_SCREEN_YN";
    private String blankValue = "";
    private String cryptKey = "CRYP_KEY";
    private String webUrlInfoKey = "WEB_URL_INFO";
    private String mainTabMenuKey = "MAIN_TAB_MNU_LIST";
    private String setMenuKey = "SET_MNU_LIST";
    private String payMenuKey = "PAY_MNU_LIST";
    private String bannerImgKey = "BANNER_IMG_LIST";
    /**
     * The response message passed in at construction; it is public and final, so callers read it
     * directly.
     */
    public final ServerResponseMessage configHolder;

    private AppConfigKeys(ServerResponseMessage configHolder) {
        this.configHolder = configHolder;
    }

    /**
     * The access argument is ignored. It only selects this public overload, which delegates to the
     * private constructor.
     */
    public AppConfigKeys(ServerResponseMessage holder, AppConfigKeysAccess access) {
        this(holder);
    }

    /**
     * Every getter is static and reads the field of the instance passed in, so passing null throws
     * NullPointerException.
     */
    public static String getUpdateCloseYnKey(AppConfigKeys x) {
        return x.updateCloseYnKey;
    }

    public static String getActErrMsgKey(AppConfigKeys x) {
        return x.actErrMsgKey;
    }

    public static String getMinimumVerKey(AppConfigKeys x) {
        return x.minimumVerKey;
    }

    public static String getCryptKey(AppConfigKeys x) {
        return x.cryptKey;
    }

    public static String getBannerImgKey(AppConfigKeys x) {
        return x.bannerImgKey;
    }

    public static String getScreenYnKey(AppConfigKeys x) {
        return x.screenYnKey;
    }

    public static String getProgramVerKey(AppConfigKeys x) {
        return x.programVerKey;
    }

    public static String getEmptyValue(AppConfigKeys x) {
        return x.emptyValue;
    }

    public static String getUpdateActKey(AppConfigKeys x) {
        return x.updateActKey;
    }

    public static String getAppstoreUrlKey(AppConfigKeys x) {
        return x.appstoreUrlKey;
    }

    public static String getBlankValue(AppConfigKeys x) {
        return x.blankValue;
    }
}
