/*
 * Names the NOTI_ID, NOTI_MSG, NOTI_TP, IS_CONFIRM and NOTI_YN keys used with a MenuTxMessage. The
 * names are fixed field initialisers, read through static getters that take the instance.
 */
package unnamed;

public class NotiKeys {
    private String idKey = "NOTI_ID";

    private String msgKey = "NOTI_MSG";

    private String typeKey = "NOTI_TP";

    private String confirmKey = "IS_CONFIRM";

    private String ynKey = "NOTI_YN";

    public final MenuTxMessage owner;

    public static String getIdKey(NotiKeys keys) {
        return keys.idKey;
    }

    public static String getMsgKey(NotiKeys keys) {
        return keys.msgKey;
    }

    public static String getTypeKey(NotiKeys keys) {
        return keys.typeKey;
    }

    public static String getConfirmKey(NotiKeys keys) {
        return keys.confirmKey;
    }

    public static String getYnKey(NotiKeys keys) {
        return keys.ynKey;
    }

    private NotiKeys(MenuTxMessage owner) {
        this.owner = owner;
    }

    /**
     * Delegates to the private constructor, so every instance carries the same five key names.
     */
    public NotiKeys(MenuTxMessage owner, MenuTxMessageAccess access) {
        this(owner);
    }

}
