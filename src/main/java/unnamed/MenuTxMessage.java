package unnamed;

import com.brilalin.jex.action.JexBaseWebAction;
import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONArray;
import org.json.JSONException;

public class MenuTxMessage extends TxMessage {

    private NotiKeys notiKeys = new NotiKeys(this, null);

    public MenuTxMessage(Object object) throws Exception {
        super.initRecvMessage(object);
    }

    public boolean matchesType() throws JSONException {
        String resultCode = getString(NotiKeys.getConfirmKey(notiKeys));
        return JexBaseWebAction.decode("").equals(resultCode);
    }

    public String getSessionKey() throws JSONException {
        return getString(NotiKeys.getConfirmKey(notiKeys));
    }

    public String getUserKey() throws JSONException {
        return getString(NotiKeys.getMsgKey(notiKeys));
    }

    public String getCodeKey() throws JSONException {
        return getString(NotiKeys.getYnKey(notiKeys));
    }

    public String getNameKey() throws JSONException {
        return getString(NotiKeys.getIdKey(notiKeys));
    }

    public String getTypeKey() throws JSONException {
        return getString(NotiKeys.getTypeKey(notiKeys));
    }

    public boolean matchesSession() throws JSONException {
        return XorCache.decodeText("").equals(getCodeKey());
    }

    public boolean isEligible(JSONArray array) throws JSONException {
        if (!XorCache.decodeText("").equals(getTypeKey()))
            return false;

        if (matchesSession())
            return true;
        if (array != null) {
            for (int i = 0; i < array.length(); ++i) {
                String name = getString(NotiKeys.getIdKey(notiKeys));
                if (name.equals(array.getString(i)))
                    return false;
            }
        }
        return true;
    }

}
