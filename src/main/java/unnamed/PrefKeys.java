/*
 * Preference keys for the signed-in user id, the stored notice ids and the user UUID.
 */
package unnamed;

public class PrefKeys {
    public static final String loginUserIdKey = "KEY_PREF_LGN_USER_ID";
    public static final String emptyValue = "";
    public static final String noticeIdListKey = "KEY_PREF_NOTICE_ID_LIST";
    public static final String userUuidKey = "KEY_PREF_USER_UUID";
}
