/*
 * Transaction message that carries a scanned QR code under the key read from its QrCodeHolder.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class PayStatusMessage extends TxMessage {
    /**
     * Same transaction code that PayStatusTask passes as a literal when sending this message.
     */
    public static final String ZERO_CODE = "ZERO_000009";
    private QrCodeHolder helper;

    public PayStatusMessage() throws Exception {
        helper = new QrCodeHolder(this, null);
        super.initSendMessage();
    }

    public void setQrCode(String status) throws JSONException {
        mSendMessage.put(QrCodeHolder.getQrCodeType(helper), status);
    }
}
