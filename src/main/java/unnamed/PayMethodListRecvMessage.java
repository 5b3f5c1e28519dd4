/*
 * Received message that gives an organization's name and type plus a nested record array. Each
 * field is read with a key from OrgKeys.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONArray;
import org.json.JSONException;

public class PayMethodListRecvMessage extends TxMessage {
    private OrgKeys keys;

    public PayMethodListRecvMessage(Object data) throws Exception {
        // Keys are created before initRecvMessage parses the data.
        this.keys = new OrgKeys(this,null);
        super.initRecvMessage(data);
    }

    public String getOrgName() throws JSONException {
        return this.getString(OrgKeys.getOrgNameKey(this.keys));
    }

    public PayMethodRecords getPayMethodRecords() throws Exception {
        // The array under the record key is wrapped in a new PayMethodRecords, which parses it as
        // its own received message.
        return new PayMethodRecords(this.getArray(OrgKeys.getRecordKey(this.keys)));
    }

    public String getOrgType() throws JSONException {
        return this.getString(OrgKeys.getOrgTypeKey(this.keys));
    }


}
