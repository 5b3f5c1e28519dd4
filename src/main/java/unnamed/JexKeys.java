/*
 * Shared static string keys for the Jex service calls: service id, URL, URL parameters and
 * callback code, data and UUID. The fields are mutable statics.
 */
package unnamed;

public class JexKeys {
    public static String callbackCodeKey = "KEY_JEX_CALLBACK_CODE";
    public static String emptyValue = "";
    public static String serviceUrlKey = "KEY_JEX_SERVICE_URL";
    public static String urlParamKey = "KEY_JEX_URL_PARAM";
    public static String callbackDataKey = "KEY_JEX_CALLBACK_DATA";
    public static String serviceIdKey = "KEY_JEX_SERVICE_ID";
    public static String callbackUuidKey = "KEY_JEX_CALLBACK_UUID";
}
