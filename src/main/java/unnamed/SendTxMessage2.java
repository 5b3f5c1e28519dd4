package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class SendTxMessage2 extends TxMessage {
    private QrHolder keyHolder;

    public SendTxMessage2() throws Exception {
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
