package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class KeyedResponse extends TxMessage {

    private AppVersionInfo keyNames = new AppVersionInfo(this, null);

    public KeyedResponse(Object data) throws Exception {
        super.initRecvMessage(data);
    }

    public String getResponseCode() throws JSONException {
        return getString(AppVersionInfo.getAppstoreUrl(keyNames));
    }

    public String getResponseMessage() throws JSONException {
        return getString(AppVersionInfo.getUpdateDate(keyNames));
    }

    public String getUserName() throws JSONException {
        return getString(AppVersionInfo.getMinimumVer(keyNames));
    }

    public String getOrgName() throws JSONException {
        return getString(AppVersionInfo.getUpdateAct(keyNames));
    }

    public String getRecordKey() throws JSONException {
        return getString(AppVersionInfo.getMasterId(keyNames));
    }

    public String getStatusCode() throws JSONException {
        return getString(AppVersionInfo.getAvailableAct(keyNames));
    }

    public boolean isSuccess() throws JSONException {
        return getBoolean(AppVersionInfo.getAvailableService(keyNames));
    }

    public boolean isRetryable() throws JSONException {
        return getBoolean(AppVersionInfo.getUpdateClose(keyNames));
    }

    public String getDetailInfo() throws JSONException {
        return getString(AppVersionInfo.getProgramVer(keyNames));
    }
}
