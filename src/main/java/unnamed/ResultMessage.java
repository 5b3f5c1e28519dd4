/*
 * Incoming TxMessage, parsed from a body at construction, whose getters read string fields by key
 * names from an AffiliateFields holder. Each getter is one getString lookup and can throw
 * JSONException.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ResultMessage extends TxMessage {
    private AffiliateFields keys = new AffiliateFields(this, null);

    public ResultMessage(Object body) throws Exception {
        super.initRecvMessage(body);
    }

    /**
     * The getFieldN methods are named by position; which field each returns depends on its holder
     * key, e.g. getFieldThree reads the getAffiliateId key.
     */
    public String getFieldOne() throws JSONException {
        return getString(AffiliateFields.getEmptyKeyValue(this.keys));
    }

    public String getFieldTwo() throws JSONException {
        return getString(AffiliateFields.getReprName(this.keys));
    }

    public String getFieldThree() throws JSONException {
        return getString(AffiliateFields.getAffiliateId(this.keys));
    }

    public String getOnceMaxAmount() throws JSONException {
        return getString(AffiliateFields.getUnusedKey(this.keys));
    }

    public String getFieldFive() throws JSONException {
        return getString(AffiliateFields.getAffiliateCode(this.keys));
    }

    public String getFieldSix() throws JSONException {
        return getString(AffiliateFields.getQrCode(this.keys));
    }

    public String getAffiliateName() throws JSONException {
        return getString(AffiliateFields.getAffiliateName(this.keys));
    }
}
