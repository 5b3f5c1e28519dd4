/*
 * A TxMessage send message that stores a use type and a card number in mSendMessage, under key
 * names taken from a CardKeys holder built in the constructor before initSendMessage runs.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class CardUseTypeSendMessage extends TxMessage {

    public static final String TRAN_CODE = "ZERO_000002";
    private CardKeys keys;

    public CardUseTypeSendMessage() throws Exception {
        this.keys = new CardKeys(this,null);
        super.initSendMessage();
    }

    public void setUseType(String use_type) throws JSONException {
        mSendMessage.put(CardKeys.getUseTypeKey(this.keys),use_type);
    }

    public void setCardNo(String card_no) throws JSONException {
        mSendMessage.put(CardKeys.getCardNoKey(this.keys),card_no);
    }
}
