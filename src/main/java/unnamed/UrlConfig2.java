package unnamed;

public class UrlConfig2 {
    public final PaymentResponseMessage owner;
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

    private UrlConfig2(PaymentResponseMessage owner) {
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

    public UrlConfig2(PaymentResponseMessage owner, UrlConfig2Access access) {
        this(owner);
    }

    public static String getApproveUrl(UrlConfig2 object) {
        return object.approveUrl;
    }

    public static String getCardGiftUrl(UrlConfig2 object) {
        return object.cardGiftUrl;
    }

    public static String getGiftAuthUrl(UrlConfig2 object) {
        return object.giftAuthUrl;
    }

    public static String getGiftBuyUrl(UrlConfig2 object) {
        return object.giftBuyUrl;
    }

    public static String getMartUrl(UrlConfig2 object) {
        return object.martUrl;
    }

    public static String getGiftMultiUrl(UrlConfig2 object) {
        return object.giftMultiUrl;
    }

    public static String getPhoneCertUrl(UrlConfig2 object) {
        return object.phoneCertUrl;
    }

    public static String getCustCenterUrl(UrlConfig2 object) {
        return object.custCenterUrl;
    }

    public static String getAcctMngUrl(UrlConfig2 object) {
        return object.acctMngUrl;
    }

    public static String getCmplUrl(UrlConfig2 object) {
        return object.cmplUrl;
    }

    public static String getCardGiftAuthUrl(UrlConfig2 object) {
        return object.cardGiftAuthUrl;
    }

    public static String getFranUrl(UrlConfig2 object) {
        return object.franUrl;
    }

    public static String getNotiUrl(UrlConfig2 object) {
        return object.notiUrl;
    }

    public static String getStartUrl(UrlConfig2 object) {
        return object.startUrl;
    }

    public static String getCardGiftBuyUrl(UrlConfig2 object) {
        return object.cardGiftBuyUrl;
    }

    public static String getPrivacyUrl(UrlConfig2 object) {
        return object.privacyUrl;
    }
}
