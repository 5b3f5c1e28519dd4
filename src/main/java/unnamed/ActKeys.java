/*
 * Holds the JSON key names for one act record of a NoticeListMessage. The constructor fixes every
 * name, and callers read them through static getters that take the instance rather than through
 * instance methods.
 */
package unnamed;

public class ActKeys {
    private String actIdKey;

    private String actKey;

    private String actUrlKey;

    private String actCloseKey;

    private String actPosCdKey;

    private String actStartDateKey;

    private String actEndDateKey;

    private String extraKey;

    private String otherKey;

    public final NoticeListMessage owner;

    /**
     * Each getter reads a field written only by the private constructor, so it returns the same
     * fixed name for every instance.
     */
    public static String getActIdKey(ActKeys keys) {
        return keys.actIdKey;
    }

    public static String getActKey(ActKeys keys) {
        return keys.actKey;
    }

    public static String getUrlKey(ActKeys keys) {
        return keys.actUrlKey;
    }

    public static String getCloseKey(ActKeys keys) {
        return keys.actCloseKey;
    }

    public static String getPosCdKey(ActKeys keys) {
        return keys.actPosCdKey;
    }

    public static String getStartDateKey(ActKeys keys) {
        return keys.actStartDateKey;
    }

    public static String getEndDateKey(ActKeys keys) {
        return keys.actEndDateKey;
    }

    public static String getExtraKey(ActKeys keys) {
        return keys.extraKey;
    }

    public static String getOtherKey(ActKeys keys) {
        return keys.otherKey;
    }

    private ActKeys(NoticeListMessage owner) {
        this.actIdKey = "c_act_id";
        this.actKey = "c_act";
        this.actUrlKey = "c_act_url";
        this.actCloseKey = "c_act_close";
        this.actPosCdKey = "c_act_pos_cd";
        this.actStartDateKey = "c_act_start_date";
        this.actEndDateKey = "c_act_end_date";
        // Unlike the seven c_act_ keys, these two start as empty strings.
        this.extraKey = "";
        this.otherKey = "";
        this.owner = owner;
    }

    /**
     * Delegates to the private constructor, so instances made this way carry the same key names as
     * any other.
     */
    public ActKeys(NoticeListMessage owner, ActInfoMessageAccess access) {
        this(owner);
    }

}
