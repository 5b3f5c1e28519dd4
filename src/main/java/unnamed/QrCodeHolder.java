/*
 * Gives a PayStatusMessage the literal key QR_CODE through a static getter that takes the holder.
 * The marker constructor just forwards to the private one.
 */
package unnamed;

public class QrCodeHolder {
    private String qrCodeType = "QR_CODE";
    public final PayStatusMessage owner;

    private QrCodeHolder(PayStatusMessage owner) {
        this.owner = owner;
    }

    public QrCodeHolder(PayStatusMessage owner, QrCodeHolderAccess marker) {
        this(owner);
    }

    public static String getQrCodeType(QrCodeHolder holder) {
        return holder.qrCodeType;
    }
}
