/*
 * Wraps a received transaction payload and exposes its fields through typed getters. The payload
 * is loaded once in the constructor through initRecvMessage. Each getter fetches a key name from
 * an AppVersionInfo instance and passes it to the inherited getString or getBoolean, which declare
 * JSONException.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class KeyedResponse extends TxMessage {

    /**
     * Supplies the key names used by every getter below.
     */
    private AppVersionInfo keyNames = new AppVersionInfo(this, null);

    public KeyedResponse(Object data) throws Exception {
        super.initRecvMessage(data);
    }

    public String getAppstoreUrl() throws JSONException {
        return getString(AppVersionInfo.getAppstoreUrl(keyNames));
    }

    public String getUpdateDate() throws JSONException {
        return getString(AppVersionInfo.getUpdateDate(keyNames));
    }

    public String getMinimumVer() throws JSONException {
        return getString(AppVersionInfo.getMinimumVer(keyNames));
    }

    public String getUpdateAct() throws JSONException {
        return getString(AppVersionInfo.getUpdateAct(keyNames));
    }

    public String getMasterId() throws JSONException {
        return getString(AppVersionInfo.getMasterId(keyNames));
    }

    public String getAvailableAct() throws JSONException {
        return getString(AppVersionInfo.getAvailableAct(keyNames));
    }

    /**
     * Read as a boolean rather than a string, unlike most getters here.
     */
    public boolean isAvailableService() throws JSONException {
        return getBoolean(AppVersionInfo.getAvailableService(keyNames));
    }

    public boolean isUpdateClose() throws JSONException {
        return getBoolean(AppVersionInfo.getUpdateClose(keyNames));
    }

    public String getProgramVer() throws JSONException {
        return getString(AppVersionInfo.getProgramVer(keyNames));
    }
}
