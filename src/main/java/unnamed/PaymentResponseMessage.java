package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class PaymentResponseMessage extends TxMessage {
    private UrlConfig2 fields = new UrlConfig2(this, null);

    public PaymentResponseMessage(Object data) throws Exception {
        super.initRecvMessage(data);
    }

    public String getCardGiftBuyUrl() throws JSONException {
        return this.getString(UrlConfig2.getCardGiftBuyUrl(this.fields));
    }

    public String getMartUrl() throws JSONException {
        return this.getString(UrlConfig2.getMartUrl(this.fields));
    }

    public String getCardGiftUrl() throws JSONException {
        return this.getString(UrlConfig2.getCardGiftUrl(this.fields));
    }

    public String getPhoneCertUrl() throws JSONException {
        return this.getString(UrlConfig2.getPhoneCertUrl(this.fields));
    }

    public String getCardGiftAuthUrl() throws JSONException {
        return this.getString(UrlConfig2.getCardGiftAuthUrl(this.fields));
    }

    public String getGiftAuthUrl() throws JSONException {
        return this.getString(UrlConfig2.getGiftAuthUrl(this.fields));
    }

    public String getStartUrl() throws JSONException {
        return this.getString(UrlConfig2.getStartUrl(this.fields));
    }

    public String getCmplUrl() throws JSONException {
        return this.getString(UrlConfig2.getCmplUrl(this.fields));
    }

    public String getPrivacyUrl() throws JSONException {
        return this.getString(UrlConfig2.getPrivacyUrl(this.fields));
    }

    public String getGiftMultiUrl() throws JSONException {
        return this.getString(UrlConfig2.getGiftMultiUrl(this.fields));
    }

    public String getCustCenterUrl() throws JSONException {
        return this.getString(UrlConfig2.getCustCenterUrl(this.fields));
    }

    public String getAcctMngUrl() throws JSONException {
        return this.getString(UrlConfig2.getAcctMngUrl(this.fields));
    }

    public String getNotiUrl() throws JSONException {
        return this.getString(UrlConfig2.getNotiUrl(this.fields));
    }

    public String getFranUrl() throws JSONException {
        return this.getString(UrlConfig2.getFranUrl(this.fields));
    }

    public String getApproveUrl() throws JSONException {
        return this.getString(UrlConfig2.getApproveUrl(this.fields));
    }

    public String getGiftBuyUrl() throws JSONException {
        return this.getString(UrlConfig2.getGiftBuyUrl(this.fields));
    }

}
