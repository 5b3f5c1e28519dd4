/*
 * Received banner message whose getters read the banner URL type, image URL and action URL, using
 * key names from BannerKeys that are set up before initRecvMessage runs.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ZeroTxResult extends TxMessage {
    private BannerKeys keys;

    public ZeroTxResult(Object data) throws Exception {
        this.keys = new BannerKeys(this,null);
        super.initRecvMessage(data);
    }

    public String getBannerUrlType() throws JSONException {
        return this.getString(BannerKeys.getBannerUrlTypeKey(this.keys));
    }

    /**
     * The image URL is read under the key BannerKeys returns from getBannerUrlKey.
     */
    public String getBannerImageUrl() throws JSONException {
        return this.getString(BannerKeys.getBannerUrlKey(this.keys));
    }
    public String getBannerActionUrl() throws JSONException {
        return this.getString(BannerKeys.getBannerActionUrlKey(this.keys));
    }
}
