/*
 * Wraps a received app-configuration response and reads its fields through key names from
 * AppConfigKeys: crypto value, update flags, store URL, version strings, error message, banner
 * list and retry interval. Several boolean checks compare a field against a constant string from
 * XorCache or XorCipher. The fetch and load methods ignore the response data. They read a bundled
 * asset instead, choosing a different asset name in test mode, and parse it into a URL list or a
 * receipt list.
 */
package unnamed;

import android.content.Context;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerResponseMessage extends TxMessage {
    /**
     * Set by the field initializer before the constructor body calls initRecvMessage.
     */
    private AppConfigKeys fields = new AppConfigKeys(this, null);

    public ServerResponseMessage(Object data) throws Exception {
        super.initRecvMessage(data);
    }

    public String getCryptValue() throws JSONException {
        return this.getString(AppConfigKeys.getCryptKey(this.fields));
    }

    public String getUpdateCloseYn() throws JSONException {
        return this.getString(AppConfigKeys.getUpdateCloseYnKey(this.fields));
    }

    public String getAppstoreUrl() throws JSONException {
        return this.getString(AppConfigKeys.getAppstoreUrlKey(this.fields));
    }

    public String getMinimumVer() throws JSONException {
        return this.getString(AppConfigKeys.getMinimumVerKey(this.fields));
    }

    public String getProgramVer() throws JSONException {
        return this.getString(AppConfigKeys.getProgramVerKey(this.fields));
    }

    public String getUpdateAct() throws JSONException {
        return this.getString(AppConfigKeys.getUpdateActKey(this.fields));
    }

    public String getActErrMsg() throws JSONException {
        return this.getString(AppConfigKeys.getActErrMsgKey(this.fields));
    }

    public String getFlagValue() throws JSONException {
        return this.getString(AppConfigKeys.getEmptyValue(this.fields));
    }

    public ZeroTxResult getBannerList() throws Exception {
        return new ZeroTxResult(this.getArray(AppConfigKeys.getBannerImgKey(this.fields)));
    }

    /**
     * Exact, case-sensitive comparison between a constant from XorCache and the flag field read
     * through the key from getEmptyValue.
     */
    public boolean isFlagEqual() throws JSONException {
        return XorCache.decodeText("").equals(this.getFlagValue());
    }

    /**
     * Uppercases the screen flag and checks whether the constant ends with it. An empty flag
     * always matches, because every string ends with the empty string.
     */
    public boolean isCompanyMatch() throws JSONException {
        return XorCache.decodeText("").endsWith(this.getScreenYn().toUpperCase());
    }

    /**
     * Only the response side is uppercased before the exact comparison, so the constant has to be
     * in the form it will be matched against.
     */
    public boolean isUpdateClose() throws JSONException {
        return XorCipher.unscrambleString("").equals(this.getUpdateCloseYn().toUpperCase());
    }

    public String getScreenYn() throws JSONException {
        return this.getString(AppConfigKeys.getScreenYnKey(this.fields));
    }

    /**
     * Reads a count of minutes and converts it to milliseconds: 5 becomes 5 × 60 × 1000 = 300000.
     * Values above 35791 minutes overflow int.
     */
    public int getRetryIntervalMillis() throws JSONException {
        int minutes;
        try {
            minutes = Integer.valueOf(this.getString(AppConfigKeys.getBlankValue(this.fields)));
        } catch (NumberFormatException e) {
            ErrorDialogs.logException(e);
            return 10 * 60 * 1000; // 10분
        }
        return minutes * 60 * 1000;
    }

    /**
     * Reads a bundled asset rather than the response. Test mode uses the XorCipher name and normal
     * mode the XorCache name, and the content must parse as a JSON object.
     */
    public WebUrlListMessage fetchDetail(Context context) throws Exception {
        String contents = null;
        if (DeviceInfo.isTestMode()) {
            contents = FileUtil.readAsset(context, XorCipher.unscrambleString(""));
        } else {
            contents = FileUtil.readAsset(context, XorCache.decodeText(""));
        }
        return new WebUrlListMessage(new JSONObject(contents));
    }

    /**
     * Same pattern as fetchDetail, but the asset sources are swapped (XorCache in test mode) and
     * the content is parsed as a JSON array into a ReceiptResponse. Read and parse errors
     * propagate.
     */
    public ReceiptResponse fetchCardList(Context context) throws Exception {
        String contents = null;
        if (DeviceInfo.isTestMode()) {
            contents = FileUtil.readAsset(context, XorCache.decodeText(""));
        } else {
            contents = FileUtil.readAsset(context, XorCipher.unscrambleString(""));
        }
        return new ReceiptResponse(new JSONArray(contents));
    }

    /**
     * The body is identical to fetchCardList, including which asset name is used in each mode.
     */
    public ReceiptResponse loadCardList(Context context) throws Exception {
        String contents = null;
        if (DeviceInfo.isTestMode()) {
            contents = FileUtil.readAsset(context, XorCache.decodeText(""));
        } else {
            contents = FileUtil.readAsset(context, XorCipher.unscrambleString(""));
        }
        return new ReceiptResponse(new JSONArray(contents));
    }

}
