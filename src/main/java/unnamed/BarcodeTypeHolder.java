/*
 * Ties a holder to its owning ResponseTxMessage and exposes two barcode type strings, QR_CODE and
 * BAR_CODE, through static getters that take the holder instance.
 */
package unnamed;

public class BarcodeTypeHolder {
    private String qrCodeType = "QR_CODE";
    private String barCodeType = "BAR_CODE";
    public final ResponseTxMessage owner;

    private BarcodeTypeHolder(ResponseTxMessage responseTxMessage) {
        owner = responseTxMessage;
    }

    public BarcodeTypeHolder(ResponseTxMessage responseTxMessage, BarcodeTypeAccess access) {
        this(responseTxMessage);
    }

    /**
     * These accessors are static, so callers pass the holder in, and a null holder throws
     * NullPointerException.
     */
    public static String getQrCodeType(BarcodeTypeHolder holder) {
        return holder.qrCodeType;
    }

    public static String getBarCodeType(BarcodeTypeHolder holder) {
        return holder.barCodeType;
    }
}
