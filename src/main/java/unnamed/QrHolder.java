package unnamed;

public class QrHolder {
    public final SendTxMessage2 holder;
    private String qrCodeKey;
    private String cardNoKey;

    private QrHolder(SendTxMessage2 holder) {
        this.qrCodeKey = "QR_CODE";
        this.cardNoKey = "CARD_NO";
        this.holder = holder;
    }

    public QrHolder(SendTxMessage2 holder, QrHolderAccess access) {
        this(holder);
    }

    public static String getCardNoKey(QrHolder holder) {
        return holder.cardNoKey;
    }

    public static String getQrCodeKey(QrHolder holder) {
        return holder.qrCodeKey;
    }
}
