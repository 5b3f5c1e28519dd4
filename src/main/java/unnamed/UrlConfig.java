/*
 * Holds the nine key strings, such as INTRO_URL and NOTI_URL, used with a ZeroTxRecvDetail. Each
 * string is exposed through a static getter that takes the UrlConfig instance. The strings come
 * from the field initializers and are never reassigned in this class.
 */
package unnamed;

public class UrlConfig {
    private String cSiteUrlKey = "c_site_url";
    private String introUrlKey = "INTRO_URL";
    private String zeroCmplUrlKey = "ZERO_CMPL_URL";
    private String phoneCertUrlKey = "PHONE_CERT_URL";
    private String zeroApproveUrlKey = "ZERO_APPROVE_URL";
    private String zeroGiftAuthUrlKey = "ZERO_GIFT_AUTH_URL";
    private String zeroGiftBuyUrlKey = "ZERO_GIFT_BUY_URL";
    private String csUrlKey = "CS_URL";
    private String notiUrlKey = "NOTI_URL";

    public final ZeroTxRecvDetail owner;

    private UrlConfig(ZeroTxRecvDetail zeroTxRecvDetail) {
        owner = zeroTxRecvDetail;
    }

    public UrlConfig(ZeroTxRecvDetail zeroTxRecvDetail, UrlConfigAccess access) {
        this(zeroTxRecvDetail);
    }

    public static String getCSiteUrlKey(UrlConfig urlConfig) {
        return urlConfig.cSiteUrlKey;
    }

    public static String getZeroApproveUrlKey(UrlConfig urlConfig) {
        return urlConfig.zeroApproveUrlKey;
    }

    /**
     * Backed by zeroGiftBuyUrlKey.
     */
    public static String getFieldSevenKey(UrlConfig urlConfig) {
        return urlConfig.zeroGiftBuyUrlKey;
    }

    /**
     * Backed by notiUrlKey.
     */
    public static String getFieldNineKey(UrlConfig urlConfig) {
        return urlConfig.notiUrlKey;
    }

    /**
     * Backed by introUrlKey.
     */
    public static String getFieldFourKey(UrlConfig urlConfig) {
        return urlConfig.introUrlKey;
    }

    /**
     * Backed by csUrlKey.
     */
    public static String getFieldEightKey(UrlConfig urlConfig) {
        return urlConfig.csUrlKey;
    }

    /**
     * Backed by zeroGiftAuthUrlKey.
     */
    public static String getFieldFiveKey(UrlConfig urlConfig) {
        return urlConfig.zeroGiftAuthUrlKey;
    }

    public static String getPhoneCertUrlKey(UrlConfig urlConfig) {
        return urlConfig.phoneCertUrlKey;
    }

    public static String getZeroCmplUrlKey(UrlConfig urlConfig) {
        return urlConfig.zeroCmplUrlKey;
    }
}
