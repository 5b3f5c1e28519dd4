/*
 * Holds server address constants and builds the combined URL once, at class load, from decoded
 * parts placed around DeviceInfo.getHost(); getCombinedUrl returns that fixed string.
 */
package unnamed;

public class ApiServerUrls {
    private ApiServerUrls(){}

    private static final String BASE_URL = "https://api.example";
    private static final String MM_SERVER_URL = "https://api.example/MM";

    private static final String AUTH_CHECK_URL = "http://app.coocon.co.kr/authCheck.call";

    /**
     * insert(0, ...) on an empty builder puts the first decoded part before the host, then a
     * second part and a part with replace applied are appended.
     */
    private static final String COMBINED_URL = new StringBuilder()
            .insert(0, AppException.decodeString("")).append(DeviceInfo.getHost())
            .append(CharXorCodec.xorString(""))
            .append(AppException.decodeString("").replace(CharXorCodec.xorString(""), AppException.decodeString(""))).toString();
    
    public static String getCombinedUrl() {
        return COMBINED_URL;
    }
}
