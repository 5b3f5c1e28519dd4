/*
 * Each field holds one literal JSON key, such as MEMB_CD, LOCK_YN or one of the three *_MNU_LIST
 * keys. Nothing reassigns the fields after construction, and no setter exists. Four fields, blankA
 * to blankD, are empty strings. Callers pass an instance to the matching static getter instead of
 * calling instance methods.
 */
package unnamed;

// Key names read by the member info message
public class MemberSettings {
    private String memberCd = "MEMB_CD";
    private String memberNm = "MEMB_NM";
    private String blankA = "";
    private String corpRegYn = "CORP_REG_YN";
    private String lockYn = "LOCK_YN";
    private String pushRegYn = "PUSH_REG_YN";
    private String blankB = "";
    private String badgeCnt = "BADGE_CNT";
    private String userTp = "USER_TP";
    private String orgNm = "ORG_NM";
    private String corp = "CORP";
    private String blankC = "";
    private String blankD = "";
    private String mainTabMnuList = "MAIN_TAB_MNU_LIST";
    private String setMnuList = "SET_MNU_LIST";
    private String payMnuList = "PAY_MNU_LIST";
    public final LoginRecvMessage owner;

    private MemberSettings(LoginRecvMessage owner) {
        this.owner = owner;
    }

    /**
     * The marker argument is ignored and only makes a constructor reachable from outside. The
     * LoginRecvMessage owner is stored, but none of the getters here read it.
     */
    public MemberSettings(LoginRecvMessage owner, MemberSettingsAccess marker) {
        this(owner);
    }

    /**
     * Every getter is static and dereferences its argument, so passing null throws
     * NullPointerException instead of returning a default key.
     */
    public static String getMemberCd(MemberSettings settings) {
        return settings.memberCd;
    }

    public static String getMemberNm(MemberSettings settings) {
        return settings.memberNm;
    }

    public static String getBlankA(MemberSettings settings) {
        return settings.blankA;
    }

    public static String getCorpRegYn(MemberSettings settings) {
        return settings.corpRegYn;
    }

    public static String getLockYn(MemberSettings settings) {
        return settings.lockYn;
    }

    public static String getPushRegYn(MemberSettings settings) {
        return settings.pushRegYn;
    }

    public static String getBlankB(MemberSettings settings) {
        return settings.blankB;
    }

    public static String getBadgeCnt(MemberSettings settings) {
        return settings.badgeCnt;
    }

    public static String getUserTp(MemberSettings settings) {
        return settings.userTp;
    }

    public static String getOrgNm(MemberSettings settings) {
        return settings.orgNm;
    }

    public static String getCorp(MemberSettings settings) {
        return settings.corp;
    }

    public static String getBlankC(MemberSettings settings) {
        return settings.blankC;
    }

    public static String getBlankD(MemberSettings settings) {
        return settings.blankD;
    }

    public static String getMainTabMnuList(MemberSettings settings) {
        return settings.mainTabMnuList;
    }

    public static String getSetMnuList(MemberSettings settings) {
        return settings.setMnuList;
    }

    public static String getPayMnuList(MemberSettings settings) {
        return settings.payMnuList;
    }
}
