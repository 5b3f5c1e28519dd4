/*
 * Reads notice fields from a received TxMessage, using key names held by a NotiKeys helper. It
 * decides whether the notice should be displayed from its type, its always-show flag and a list of
 * ids to skip.
 */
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

    /**
     * Compares the confirm field with a decoded constant; a getString failure propagates as
     * JSONException.
     */
    public boolean isConfirmType() throws JSONException {
        String resultCode = getString(NotiKeys.getConfirmKey(notiKeys));
        return JexBaseWebAction.decode("").equals(resultCode);
    }

    public String getConfirmFlag() throws JSONException {
        return getString(NotiKeys.getConfirmKey(notiKeys));
    }

    public String getNoticeMessage() throws JSONException {
        return getString(NotiKeys.getMsgKey(notiKeys));
    }

    public String getNotiYn() throws JSONException {
        return getString(NotiKeys.getYnKey(notiKeys));
    }

    public String getNoticeId() throws JSONException {
        return getString(NotiKeys.getIdKey(notiKeys));
    }

    public String getNoticeType() throws JSONException {
        return getString(NotiKeys.getTypeKey(notiKeys));
    }

    public boolean isAlwaysShown() throws JSONException {
        return XorCache.decodeText("").equals(getNotiYn());
    }

    /**
     * Order matters: a wrong type rejects first, an always-shown notice skips the id list, and
     * otherwise any entry equal to this notice's id hides it; a null array shows it.
     */
    public boolean shouldShow(JSONArray array) throws JSONException {
        if (!XorCache.decodeText("").equals(getNoticeType()))
            return false;

        if (isAlwaysShown())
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
