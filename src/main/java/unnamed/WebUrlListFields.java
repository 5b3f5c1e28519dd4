/*
 * Holds the JSON key names under which a web URL list reply carries each URL. There is one private
 * field per URL, and the private constructor assigns each of them once. The static getters take an
 * instance and return one key. WebUrlListMessage owns one instance and passes each key to its
 * getString. The class has no setters, so the keys stay fixed for the object's life.
 */
package unnamed;

public class WebUrlListFields {
    /**
     * The message that created this holder; WebUrlListMessage passes itself from its field
     * initializer.
     */
    public final WebUrlListMessage owner;
    /**
     * Each field holds a key to look up, not a URL; the URL itself comes from the parsed reply
     * when WebUrlListMessage calls getString with this key.
     */
    private String startUrl;
    private String notiUrl;
    private String cmplUrl;
    private String phoneCertUrl;
    private String approveUrl;
    private String giftAuthUrl;
    private String giftBuyUrl;
    private String cardGiftAuthUrl;
    private String cardGiftBuyUrl;
    private String giftMultiUrl;
    private String cardGiftUrl;
    private String privacyUrl;
    private String martUrl;
    private String franUrl;
    private String custCenterUrl;
    private String acctMngUrl;

    /**
     * Several keys differ from their field names: cmplUrl holds "ZERO_CMPL_URL" and privacyUrl
     * holds "ZERO_PRVT_URL". Match reply JSON by the key text, not by the field name.
     */
    private WebUrlListFields(WebUrlListMessage owner) {
        this.owner = owner;
        this.startUrl = "START_URL";
        this.notiUrl = "NOTI_URL";
        this.cmplUrl = "ZERO_CMPL_URL";
        this.phoneCertUrl = "PHONE_CERT_URL";
        this.approveUrl = "ZERO_APPROVE_URL";
        this.giftAuthUrl = "ZERO_GIFT_AUTH_URL";
        this.giftBuyUrl = "ZERO_GIFT_BUY_URL";
        this.cardGiftAuthUrl = "ZERO_C_GIFT_AUTH_URL";
        this.cardGiftBuyUrl = "ZERO_C_GIFT_BUY_URL";
        this.giftMultiUrl = "ZERO_GIFT_MULTI_URL";
        this.cardGiftUrl = "ZERO_CARD_GIFT_URL";
        this.privacyUrl = "ZERO_PRVT_URL";
        this.martUrl = "MART_URL";
        this.franUrl = "FRAN_URL";
        this.custCenterUrl = "CUST_CENTER_URL";
        this.acctMngUrl = "ACCT_MNG_URL";
    }

    /**
     * Public route to the private constructor; WebUrlListMessage calls it with null as the access
     * argument.
     */
    public WebUrlListFields(WebUrlListMessage owner, WebUrlListFieldsAccess access) {
        this(owner);
    }

    /**
     * The static getters read the given instance's private field directly, so passing null throws
     * NullPointerException.
     */
    public static String getApproveUrl(WebUrlListFields object) {
        return object.approveUrl;
    }

    public static String getCardGiftUrl(WebUrlListFields object) {
        return object.cardGiftUrl;
    }

    public static String getGiftAuthUrl(WebUrlListFields object) {
        return object.giftAuthUrl;
    }

    public static String getGiftBuyUrl(WebUrlListFields object) {
        return object.giftBuyUrl;
    }

    public static String getMartUrl(WebUrlListFields object) {
        return object.martUrl;
    }

    public static String getGiftMultiUrl(WebUrlListFields object) {
        return object.giftMultiUrl;
    }

    public static String getPhoneCertUrl(WebUrlListFields object) {
        return object.phoneCertUrl;
    }

    public static String getCustCenterUrl(WebUrlListFields object) {
        return object.custCenterUrl;
    }

    public static String getAcctMngUrl(WebUrlListFields object) {
        return object.acctMngUrl;
    }

    public static String getCmplUrl(WebUrlListFields object) {
        return object.cmplUrl;
    }

    public static String getCardGiftAuthUrl(WebUrlListFields object) {
        return object.cardGiftAuthUrl;
    }

    public static String getFranUrl(WebUrlListFields object) {
        return object.franUrl;
    }

    public static String getNotiUrl(WebUrlListFields object) {
        return object.notiUrl;
    }

    public static String getStartUrl(WebUrlListFields object) {
        return object.startUrl;
    }

    public static String getCardGiftBuyUrl(WebUrlListFields object) {
        return object.cardGiftBuyUrl;
    }

    public static String getPrivacyUrl(WebUrlListFields object) {
        return object.privacyUrl;
    }
}
