/*
 * Parses a web URL list reply into a TxMessage and exposes one getter per URL. Each getter takes a
 * key name from its WebUrlListFields instance and passes it to the inherited getString, which
 * reads the parsed reply. Java runs the fields initializer after the implicit super() call and
 * before the constructor body calls initRecvMessage, so the keys exist before parsing starts.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class WebUrlListMessage extends TxMessage {
    /**
     * The WebUrlListFields constructor only stores this reference, so passing it before
     * construction finishes reads nothing from this message.
     */
    private WebUrlListFields fields = new WebUrlListFields(this, null);

    public WebUrlListMessage(Object data) throws Exception {
        // Every getter reads what this call parsed; if it throws, the constructor fails and no
        // message object is returned.
        super.initRecvMessage(data);
    }

    /**
     * Every getter declares JSONException, so callers must catch or propagate it for each URL they
     * read.
     */
    public String getCardGiftBuyUrl() throws JSONException {
        return this.getString(WebUrlListFields.getCardGiftBuyUrl(this.fields));
    }

    public String getMartUrl() throws JSONException {
        return this.getString(WebUrlListFields.getMartUrl(this.fields));
    }

    public String getCardGiftUrl() throws JSONException {
        return this.getString(WebUrlListFields.getCardGiftUrl(this.fields));
    }

    public String getPhoneCertUrl() throws JSONException {
        return this.getString(WebUrlListFields.getPhoneCertUrl(this.fields));
    }

    public String getCardGiftAuthUrl() throws JSONException {
        return this.getString(WebUrlListFields.getCardGiftAuthUrl(this.fields));
    }

    public String getGiftAuthUrl() throws JSONException {
        return this.getString(WebUrlListFields.getGiftAuthUrl(this.fields));
    }

    public String getStartUrl() throws JSONException {
        return this.getString(WebUrlListFields.getStartUrl(this.fields));
    }

    public String getCmplUrl() throws JSONException {
        return this.getString(WebUrlListFields.getCmplUrl(this.fields));
    }

    public String getPrivacyUrl() throws JSONException {
        return this.getString(WebUrlListFields.getPrivacyUrl(this.fields));
    }

    public String getGiftMultiUrl() throws JSONException {
        return this.getString(WebUrlListFields.getGiftMultiUrl(this.fields));
    }

    public String getCustCenterUrl() throws JSONException {
        return this.getString(WebUrlListFields.getCustCenterUrl(this.fields));
    }

    public String getAcctMngUrl() throws JSONException {
        return this.getString(WebUrlListFields.getAcctMngUrl(this.fields));
    }

    public String getNotiUrl() throws JSONException {
        return this.getString(WebUrlListFields.getNotiUrl(this.fields));
    }

    public String getFranUrl() throws JSONException {
        return this.getString(WebUrlListFields.getFranUrl(this.fields));
    }

    public String getApproveUrl() throws JSONException {
        return this.getString(WebUrlListFields.getApproveUrl(this.fields));
    }

    public String getGiftBuyUrl() throws JSONException {
        return this.getString(WebUrlListFields.getGiftBuyUrl(this.fields));
    }

}
