/*
 * Reads the push-limit time window from a received message. Start and end come as strings under
 * TransferInfo keys and are split into hour and minute by position. The on/off flag is checked
 * through isLimitOn.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class PushLimitTimeRecvMessage extends TxMessage {
    private TransferInfo keys = new TransferInfo(this, null);

    public PushLimitTimeRecvMessage(Object obj) throws Exception {
        super.initRecvMessage(obj);
    }

    public String getStartTime() throws JSONException {
        return getString(TransferInfo.getName(keys));
    }

    public String getEndTime() throws JSONException {
        return getString(TransferInfo.getToken(keys));
    }

    public String getLimitYn() throws JSONException {
        return getString(TransferInfo.getCode(keys));
    }

    public String getStartHour() throws JSONException {
        // Hour is the first two characters and minute the rest: "2230" gives "22" and "30"; fewer
        // than two characters throws StringIndexOutOfBoundsException.
        return getStartTime().substring(0, 2);
    }

    public String getStartMinute() throws JSONException {
        return getStartTime().substring(2);
    }

    public String getEndHour() throws JSONException {
        return getEndTime().substring(0, 2);
    }

    public String getEndMinute() throws JSONException {
        return getEndTime().substring(2);
    }

    public boolean isLimitOn() throws JSONException {
        // Only the received flag is upper-cased, so the server's lower-case and upper-case forms
        // compare the same.
        return KeyStringDecoder.decode("").equals(getLimitYn().toUpperCase());
    }
}
