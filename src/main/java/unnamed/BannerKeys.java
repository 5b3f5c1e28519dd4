/*
 * Holds the three JSON key names BANNER_URL, BANNER_ACT_URL and BANNER_URL_TP for a ZeroTxResult,
 * read through static getters that take the holder.
 */
package unnamed;

public class BannerKeys {
    private String bannerUrlKey;
    private String bannerActionUrlKey;
    private String bannerUrlTypeKey;
    public final ZeroTxResult owner;

    private BannerKeys(ZeroTxResult owner) {
        this.owner = owner;
        bannerUrlKey = "BANNER_URL";
        bannerActionUrlKey = "BANNER_ACT_URL";
        bannerUrlTypeKey = "BANNER_URL_TP";
    }

    /**
     * The access argument is ignored; this only delegates to the private constructor.
     */
    public BannerKeys(ZeroTxResult owner, ZeroTxResultAccess access) {
        this(owner);
    }

    public static String getBannerActionUrlKey(BannerKeys keys) {
        return keys.bannerActionUrlKey;
    }

    public static String getBannerUrlKey(BannerKeys keys) {
        return keys.bannerUrlKey;
    }

    public static String getBannerUrlTypeKey(BannerKeys keys) {
        return keys.bannerUrlTypeKey;
    }
}
