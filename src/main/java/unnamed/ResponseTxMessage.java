/*
 * Reads two string fields from a received message. The first value uses BarcodeTypeHolder's QR
 * code type key and the second uses its bar code type key.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ResponseTxMessage extends TxMessage {
    private BarcodeTypeHolder helper = new BarcodeTypeHolder(this, null);

    public ResponseTxMessage(Object object) throws Exception {
        super.initRecvMessage(object);
    }

    public String getFirstValue() throws JSONException {
        return getString(BarcodeTypeHolder.getQrCodeType(helper));
    }

    public String getSecondValue() throws JSONException {
        return getString(BarcodeTypeHolder.getBarCodeType(helper));
    }
}
