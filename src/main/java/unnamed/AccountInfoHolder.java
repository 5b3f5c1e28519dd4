/*
 * Holds string values tied to an AmountTxReply: three key names fixed in the constructor and four
 * values that start empty. The fields are private and nothing in the class reassigns them, so the
 * static getters always return the constructor's values.
 */
package unnamed;

public class AccountInfoHolder {
    public final AmountTxReply parent;
    private String acctNo;
    private String acctNoKey;
    private String acctSeq;
    private String bankNameKey;
    private String membNameKey;
    private String memo;
    private String note;

    private AccountInfoHolder(AmountTxReply parent) {
        this.parent = parent;
        this.acctSeq = "";
        this.acctNo = "";
        this.acctNoKey = "ACCT_NO";
        this.bankNameKey = "BANK_NM";
        this.memo = "";
        this.membNameKey = "MEMB_NM";
        this.note = "";
    }

    /**
     * Other classes can only create an instance through this constructor. The AccessMarker
     * argument is ignored, and the parent is passed on to the private constructor that sets every
     * field.
     */
    public AccountInfoHolder(AmountTxReply parent, AccountInfoHolderAccess marker) {
        this(parent);
    }

    public static String getNote(AccountInfoHolder holder) { return holder.note; }
    public static String getAcctSeq(AccountInfoHolder holder) { return holder.acctSeq; }
    public static String getMemo(AccountInfoHolder holder) { return holder.memo; }
    public static String getBankNameKey(AccountInfoHolder holder) { return holder.bankNameKey; }
    public static String getMembNameKey(AccountInfoHolder holder) { return holder.membNameKey; }
    public static String getAcctNoKey(AccountInfoHolder holder) { return holder.acctNoKey; }
    public static String getAcctNo(AccountInfoHolder holder) { return holder.acctNo; }
}
