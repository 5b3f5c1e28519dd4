/*
 * Collects string constants used as preference key names. They cover URLs for web menus, the main
 * tab, settings menu and banner lists, a crypto key name, and member values such as user type,
 * name, corporate registration, badge count, push registration, login info and main notice flags.
 * Each value is the stored key itself, so its text is part of the saved data.
 */
package unnamed;

// Preference key names
public class MemoryPrefKeys {

    /**
     * Changing a key's text leaves values saved under the old text unreachable. Names with the
     * KEY_MEM_PREF_MG_ prefix hold URLs, lists and the crypto key name, and the rest hold member
     * values.
     */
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

    /**
     * This constant is a preference key name, not key material itself.
     */
    public static final String crypKeyName = "KEY_MEM_PREF_MG_CRYP_KEY";

    public static final String emptyKey = "";

    public static final String userTypeKey = "KEY_MEM_PREF_USER_TP";

    public static final String memberNameKey = "KEY_MEM_PREF_MEMB_NM";

    public static final String corpRegKey = "KEY_MEM_PREF_CORP_REG_YN";

    public static final String orgNameKey = "KEY_MEM_PREF_ORG_NM";

    public static final String badgeCountKey = "KEY_MEM_PREF_BADGE_CNT";

    public static final String pushRegKey = "KEY_MEM_PREF_PUSH_REG_YN";

    public static final String loginInfoKey = "KEY_MEM_PREF_LGN_INFO";

    public static final String mainPrvtNotiKey = "KEY_MEM_PREF_MAIN_PRVT_NOTI";

    public static final String mainCoprNotiKey = "KEY_MEM_PREF_MAIN_COPR_NOTI";

    public static final String mainGfcdNotiKey = "KEY_MEM_PREF_MAIN_GFCD_NOTI";
}
