/*
 * Reads a pay-method record through keys from CardFields. The first two getters return the method
 * name and the remaining limit amount. The other four are named only by their position.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class PayMethodRecords extends TxMessage {
    /**
     * Field initializers run before the constructor body, so the keys exist before initRecvMessage
     * is called.
     */
    private CardFields keys = new CardFields(this, null);

    public PayMethodRecords(Object body) throws Exception {
        super.initRecvMessage(body);
    }

    public String getPayMethodName() throws JSONException {
        return getString(CardFields.getFieldOneKey(this.keys));
    }

    public String getResidueLimitAmount() throws JSONException {
        return getString(CardFields.getFieldTwoKey(this.keys));
    }

    public String getFieldThree() throws JSONException {
        return getString(CardFields.getCardNoKey(this.keys));
    }

    public String getFieldFour() throws JSONException {
        return getString(CardFields.getFieldFourKey(this.keys));
    }

    public String getFieldFive() throws JSONException {
        return getString(CardFields.getEmptyKeyValue(this.keys));
    }

    public String getFieldSix() throws JSONException {
        return getString(CardFields.getFieldSixKey(this.keys));
    }
}
