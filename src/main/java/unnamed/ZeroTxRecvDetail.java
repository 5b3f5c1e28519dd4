/*
 * Received message exposing a set of URLs. Each getter asks UrlConfig for one field's key name and
 * reads that string from the message data, using keys set up before initRecvMessage loads the
 * data.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ZeroTxRecvDetail extends TxMessage {
    private UrlConfig keys;

    public ZeroTxRecvDetail(Object data) throws Exception {
        this.keys = new UrlConfig(this,null);
        super.initRecvMessage(data);
    }

    public String getPhoneCertUrl() throws JSONException {
        return this.getString(UrlConfig.getPhoneCertUrlKey(this.keys));
    }

    public String getZeroApproveUrl() throws JSONException {
        return this.getString(UrlConfig.getZeroApproveUrlKey(this.keys));
    }

    public String getSiteUrl() throws JSONException {
        return this.getString(UrlConfig.getCSiteUrlKey(this.keys));
    }

    /**
     * From here the getter names and UrlConfig accessors differ. getIntroUrl reads
     * getFieldFourKey, getZeroGiftAuthUrl reads getFieldFiveKey, getZeroGiftBuyUrl reads
     * getFieldSevenKey, getCsUrl reads getFieldEightKey and getNotiUrl reads getFieldNineKey.
     * Renaming one side needs the matching change on the other.
     */
    public String getIntroUrl() throws JSONException {
        return this.getString(UrlConfig.getFieldFourKey(this.keys));
    }

    public String getZeroGiftAuthUrl() throws JSONException {
        return this.getString(UrlConfig.getFieldFiveKey(this.keys));
    }

    public String getZeroCmplUrl() throws JSONException {
        return this.getString(UrlConfig.getZeroCmplUrlKey(this.keys));
    }

    public String getZeroGiftBuyUrl() throws JSONException {
        return this.getString(UrlConfig.getFieldSevenKey(this.keys));
    }

    public String getCsUrl() throws JSONException {
        return this.getString(UrlConfig.getFieldEightKey(this.keys));
    }

    public String getNotiUrl() throws JSONException {
        return this.getString(UrlConfig.getFieldNineKey(this.keys));
    }
}
