/*
 * Holds fixed server URL strings and one URL built at class load from decoded pieces and the
 * device key.
 */
package unnamed;

public class ServerUrls {

    private static final String devBaseUrl = "http://dev.app-server.example";
    private static final String devMmUrl = "http://dev.app-server.example/MM";
    private static final String authCheckUrl = "http://app.coocon.co.kr/authCheck.call";
    /**
     * Evaluated in static initialization, so the device key is read once and a failure there stops
     * the class from loading.
     */
    private static final String composedUrl = AccountInfo.decodeXor("") + DeviceInfo.getDeviceKey() + ActionRequest.getActionPrefix("") + AccountInfo.decodeXor("").replace(ActionRequest.getActionPrefix(""), AccountInfo.decodeXor(""));
    public static String getComposedUrl() {
        return composedUrl;
    }


    private ServerUrls() {
        // Prevent instantiation
    }
}
