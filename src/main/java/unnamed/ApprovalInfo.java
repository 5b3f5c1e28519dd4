/*
 * Carries a code and a token for a TxRequestMessage. Both start as empty strings and nothing here
 * reassigns them, so the static getters return empty strings.
 */
package unnamed;

public class ApprovalInfo {
    public final TxRequestMessage parent;
    private String code;
    private String token;

    private ApprovalInfo(TxRequestMessage parent) {
        this.parent = parent;
        this.code = "";
        this.token = "";
    }

    public ApprovalInfo(TxRequestMessage parent, ApprovalInfoAccess marker) {
        this(parent);
    }

    public static String getCode(ApprovalInfo info) { return info.code; }
    public static String getToken(ApprovalInfo info) { return info.token; }
}
