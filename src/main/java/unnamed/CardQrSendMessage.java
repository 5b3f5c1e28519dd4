/*
 * A TxMessage whose send body receives a card number and a QR code under key names supplied by a
 * QrHolder. The holder is created before initSendMessage, and the setters write into mSendMessage,
 * so they belong after construction.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class CardQrSendMessage extends TxMessage {
    private QrHolder keyHolder;

    public CardQrSendMessage() throws Exception {
        keyHolder = new QrHolder(this, null);
        super.initSendMessage();
    }

    public void setCardNo(String value) throws JSONException {
        mSendMessage.put(QrHolder.getCardNoKey(keyHolder), value);
    }

    public void setQrCode(String value) throws JSONException {
        mSendMessage.put(QrHolder.getQrCodeKey(keyHolder), value);
    }
}
