/*
 * Holds the JSON key names used by a RequestMessage, read through static getters that take the
 * holder instance. Only memberCd is non-empty.
 */
package unnamed;

public class MemberIdHolder {
    private String memberCd = "MEMB_CD";
    private String blankA = "";
    private String blankB = "";
    public final RequestMessage owner;

    private MemberIdHolder(RequestMessage owner) {
        this.owner = owner;
    }

    /**
     * The marker argument is ignored. This public constructor is the only one outside code can
     * reach, since the one-argument constructor is private.
     */
    public MemberIdHolder(RequestMessage owner, MemberIdHolderAccess marker) {
        this(owner);
    }

    public static String getMemberCd(MemberIdHolder holder) {
        return holder.memberCd;
    }

    public static String getBlankB(MemberIdHolder holder) {
        return holder.blankB;
    }

    public static String getBlankA(MemberIdHolder holder) {
        return holder.blankA;
    }
}
