package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ZeroTxRecvDetail extends TxMessage {
    private UrlConfig keys;

    public ZeroTxRecvDetail(Object data) throws Exception {
        this.keys = new UrlConfig(this,null);
        super.initRecvMessage(data);
    }

    public String getFieldOne() throws JSONException {
        return this.getString(UrlConfig.getPhoneCertUrlKey(this.keys));
    }

    public String getFieldTwo() throws JSONException {
        return this.getString(UrlConfig.getZeroApproveUrlKey(this.keys));
    }

    public String getFieldThree() throws JSONException {
        return this.getString(UrlConfig.getCSiteUrlKey(this.keys));
    }

    public String getFieldFour() throws JSONException {
        return this.getString(UrlConfig.getFieldFourKey(this.keys));
    }

    public String getFieldFive() throws JSONException {
        return this.getString(UrlConfig.getFieldFiveKey(this.keys));
    }

    public String getFieldSix() throws JSONException {
        return this.getString(UrlConfig.getZeroCmplUrlKey(this.keys));
    }

    public String getFieldSeven() throws JSONException {
        return this.getString(UrlConfig.getFieldSevenKey(this.keys));
    }

    public String getFieldEight() throws JSONException {
        return this.getString(UrlConfig.getFieldEightKey(this.keys));
    }

    public String getFieldNine() throws JSONException {
        return this.getString(UrlConfig.getFieldNineKey(this.keys));
    }
}
