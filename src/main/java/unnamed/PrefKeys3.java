package unnamed;

// Preference key names
public class PrefKeys3 {

    public static final String introUrlKey = "KEY_MEM_PREF_MG_INTRO_URL";
    public static final String acctMngUrlKey = "KEY_MEM_PREF_MG_ACCT_MNG_URL";

    public static final String blankKeyA = "";
    public static final String blankKeyB = "";

    public static final String martUrlKey = "KEY_MEM_PREF_MG_MART_URL";
    public static final String notiUrlKey = "KEY_MEM_PREF_MG_NOTI_URL";
    public static final String franUrlKey = "KEY_MEM_PREF_MG_FRAN_URL";
    public static final String storeUrlKey = "KEY_MEM_PREF_MG_STORE_URL";
    public static final String custCenterUrlKey = "KEY_MEM_PREF_MG_CUST_CENTER_URL";
    public static final String cardGiftAuthUrlKey = "KEY_MEM_PREF_MG_CARD_GIFT_AUTH_URL";
    public static final String zeroGiftAuthUrlKey = "KEY_MEM_PREF_MG_ZERO_GIFT_AUTH_URL";
    public static final String cardGiftBuyUrlKey = "KEY_MEM_PREF_MG_CARD_GIFT_BUY_URL";
    public static final String zeroGiftBuyUrlKey = "KEY_MEM_PREF_MG_ZERO_GIFT_BUY_URL";
    public static final String zeroGiftMultiUrlKey = "KEY_MEM_PREF_MG_ZERO_GIFT_MULTI_URL";
    public static final String zeroCmplUrlKey = "KEY_MEM_PREF_MG_ZERO_CMPL_URL";
    public static final String zeroPrvtUrlKey = "KEY_MEM_PREF_MG_ZERO_PRVT_URL";
    public static final String zeroApproveUrlKey = "KEY_MEM_PREF_MG_ZERO_APPROVE_URL";

    public static final String phoneCertUrlKey = "KEY_MEM_PREF_MG_PHONE_CERT_URL";
    public static final String zeroCardGiftUrlKey = "KEY_MEM_PREF_MG_ZERO_CARD_GIFT_URL";
    public static final String mainTabListKey = "KEY_MEM_PREF_MG_MAIN_TAB_LIST";
    public static final String setMenuListKey = "KEY_MEM_PREF_MG_SET_MNU_LIST";
    public static final String bannerListKey = "KEY_MEM_PREF_MG_BANNER_LIST";

    public static final String crypKeyName = "KEY_MEM_PREF_MG_CRYP_KEY";
}
