package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONArray;
import org.json.JSONException;

public class ZeroTxSendMessage extends TxMessage {
    private OrgKeys keys;

    public ZeroTxSendMessage(Object data) throws Exception {
        this.keys = new OrgKeys(this,null);
        super.initRecvMessage(data);
    }

    public String getOrgName() throws JSONException {
        return this.getString(OrgKeys.getOrgNameKey(this.keys));
    }

    public ResponseMessage2 getPayMethodRecords() throws Exception {
        return new ResponseMessage2(this.getArray(OrgKeys.getRecordKey(this.keys)));
    }

    public String getOrgType() throws JSONException {
        return this.getString(OrgKeys.getOrgTypeKey(this.keys));
    }


}
