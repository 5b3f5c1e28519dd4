/*
 * Reads service availability and the service error message from a received TxMessage, using key
 * names from ServiceErrorKeys.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * Result Tx Message
 *
 */
public class ResultTxMessage extends TxMessage {

    private ServiceErrorKeys keys = new ServiceErrorKeys(this, null);

    public ResultTxMessage(Object object) throws Exception {
        super.initRecvMessage(object);
    }

    public boolean isAvailableService() throws JSONException {
        String result = getString(ServiceErrorKeys.getAvailableServiceKey(keys));
        // An empty value means unavailable; otherwise parseBoolean gives true only for "true", in
        // any letter case.
        return result.equals("") ? false : Boolean.parseBoolean(result);
    }

    public String getServiceErrorMessage() throws JSONException {
        return getString(ServiceErrorKeys.getErrorMsgKey(keys));
    }

}
