/*
 * Supplies the two literal key names QR_CODE and CARD_NO, tied to a request message, through
 * static getters.
 */
package unnamed;

public class CardPayKeys {
    public final ReqTxMessage owner;
    private String qrCodeKey;
    private String cardNoKey;

    private CardPayKeys(ReqTxMessage owner) {
        this.owner = owner;
        this.qrCodeKey = "QR_CODE";
        this.cardNoKey = "CARD_NO";
    }

    /**
     * The access argument is ignored; this is the only way in from outside the class.
     */
    public CardPayKeys(ReqTxMessage owner, CardPayKeysAccess access) {
        this(owner);
    }

    public static String getQrCodeKey(CardPayKeys object) {
        return object.qrCodeKey;
    }

    public static String getCardNoKey(CardPayKeys object) {
        return object.cardNoKey;
    }
}
