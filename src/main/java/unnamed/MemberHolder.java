/*
 * Holds the key for a member code field, plus the AuxTxMessage it belongs to.
 */
package unnamed;

public class MemberHolder {
    public final AuxTxMessage holder;
    private String memberCodeKey;

    private MemberHolder(AuxTxMessage holder) {
        this.memberCodeKey = "MEMB_CD";
        this.holder = holder;
    }

    /**
     * The access argument is ignored; this overload only forwards to the private constructor.
     */
    public MemberHolder(AuxTxMessage holder, MemberHolderAccess access) {
        this(holder);
    }

    public static String getMemberCodeKey(MemberHolder holder) {
        return holder.memberCodeKey;
    }
}
