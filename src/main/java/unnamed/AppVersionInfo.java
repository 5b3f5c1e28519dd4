/*
 * Holds the fixed JSON key names for an app version record. The private constructor fills each
 * field with a literal key, and static getters hand those names to callers, which pass them to the
 * owning response to read values. Outside code builds instances only through the public
 * two-argument constructor, which ignores its access argument and delegates to the private one.
 */
package unnamed;

public class AppVersionInfo {
    /**
     * The response these key names are read against; it is set once and never reassigned.
     */
    public final KeyedResponse owner;
    private String masterId;
    private String availableService;
    private String availableAct;
    private String updateClose;
    private String updateDate;
    private String programVer;
    private String minimumVer;
    private String updateAct;
    private String appstoreUrl;

    /**
     * Each field starts as a literal key name, and no method here changes it. So each getter
     * returns the same string for the object's lifetime; for example, getProgramVer returns
     * c_program_ver.
     */
    private AppVersionInfo(KeyedResponse owner) {
        this.owner = owner;
        this.masterId = "c_master_id";
        this.availableService = "c_available_service";
        this.availableAct = "c_available_act";
        this.updateClose = "c_update_close";
        this.updateDate = "c_update_date";
        this.programVer = "c_program_ver";
        this.minimumVer = "c_minimum_ver";
        this.updateAct = "c_update_act";
        this.appstoreUrl = "c_appstore_url";
    }

    public AppVersionInfo(KeyedResponse owner, AppVersionInfoAccess access) {
        this(owner);
    }

    /**
     * The getters are static rather than instance methods; passing null as the object throws
     * NullPointerException.
     */
    public static String getAvailableAct(AppVersionInfo object) {
        return object.availableAct;
    }

    public static String getUpdateDate(AppVersionInfo object) {
        return object.updateDate;
    }

    public static String getAvailableService(AppVersionInfo object) {
        return object.availableService;
    }

    public static String getUpdateAct(AppVersionInfo object) {
        return object.updateAct;
    }

    public static String getProgramVer(AppVersionInfo object) {
        return object.programVer;
    }

    public static String getAppstoreUrl(AppVersionInfo object) {
        return object.appstoreUrl;
    }

    public static String getMasterId(AppVersionInfo object) {
        return object.masterId;
    }

    public static String getUpdateClose(AppVersionInfo object) {
        return object.updateClose;
    }

    public static String getMinimumVer(AppVersionInfo object) {
        return object.minimumVer;
    }
}
