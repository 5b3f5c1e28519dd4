/*
 * Received TxMessage that exposes the status value stored under the key held by ProcStatusFields.
 * Two checks compare that value with a literal. The three public result fields are set to empty
 * strings in the constructor and never changed.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class LoginResultMessage extends TxMessage {
    public final String resultCode;
    public final String resultMessage;
    public final String resultDetail;
    private ProcStatusFields helper;

    public LoginResultMessage(Object recvObj) throws Exception {
        this.resultCode = "";
        this.resultMessage = "";
        this.resultDetail = "";
        // The helper is assigned before initRecvMessage parses the reply, so getResult has a key
        // to use as soon as the constructor returns.
        this.helper = new ProcStatusFields(this, null);
        super.initRecvMessage(recvObj);
    }

    public String getResult() throws JSONException {
        return getString(ProcStatusFields.getProcStatusKey(helper));
    }

    public boolean isResultBlank() throws JSONException {
        return "".equals(getResult());
    }

    public boolean isResultEmpty() throws JSONException {
        return "".equals(getResult());
    }
}
