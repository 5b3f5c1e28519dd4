/*
 * Holds the field keys for QR code and card number, together with the CardQrSendMessage they
 * belong to.
 */
package unnamed;

public class QrHolder {
    public final CardQrSendMessage holder;
    private String qrCodeKey;
    private String cardNoKey;

    private QrHolder(CardQrSendMessage holder) {
        this.qrCodeKey = "QR_CODE";
        this.cardNoKey = "CARD_NO";
        this.holder = holder;
    }

    /**
     * The access argument is unused and only selects this public constructor.
     */
    public QrHolder(CardQrSendMessage holder, QrHolderAccess access) {
        this(holder);
    }

    public static String getCardNoKey(QrHolder holder) {
        return holder.cardNoKey;
    }

    public static String getQrCodeKey(QrHolder holder) {
        return holder.qrCodeKey;
    }
}
