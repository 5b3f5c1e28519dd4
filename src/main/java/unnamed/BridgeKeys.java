/*
 * String constants naming the keys for action data, code and UUID, the common header, the app-call
 * language change and callback, and the native call entry.
 */
package unnamed;

public class BridgeKeys {
    public static final String ACTION_DATA_KEY = "_action_data";
    public static final String ACTION_CODE_KEY = "_action_code";
    public static final String ACTION_UUID_KEY = "_action_uuid";
    public static final String COMMON_HEAD_KEY = "_common_head";
    public static final String APPCALL_CHANGE_LANG_KEY = "appcall_changeLang";
    public static final String APPCALL_CALLBACK_KEY = "appcall_back";
    public static final String CALL_FROM_NATIVE_KEY = "jexjs.callFromNative";
}
