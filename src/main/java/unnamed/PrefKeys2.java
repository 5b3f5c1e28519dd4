package unnamed;

public class PrefKeys2 {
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
