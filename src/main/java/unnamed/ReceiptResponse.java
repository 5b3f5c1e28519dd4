/*
 * Reads fields of a received transaction payload, taking each key name from a MenuConfig instance.
 * The key accessor, not the getter name, decides which field is read: getReceiptNo reads the menu
 * icon key, for example.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptResponse extends TxMessage {

    private MenuConfig keys = new MenuConfig(this, null);

    public ReceiptResponse(Object data) throws Exception {
        super.initRecvMessage(data);
    }

    /**
     * Casts the record under the menu URL key to JSONObject; any other type throws
     * ClassCastException.
     */
    public JSONObject getRecordObject() throws Exception {
        return (JSONObject) this.getRecord(MenuConfig.getMenuUrlKey(keys));
    }

    public String getAccountNo() throws JSONException {
        return getString(MenuConfig.getMenuIdKey(keys));
    }

    public String getReceiptNo() throws JSONException {
        return getString(MenuConfig.getMenuIconKey(keys));
    }

    public String getCreatedAt() throws JSONException {
        return getString(MenuConfig.getMenuAvailableMsg(keys));
    }

    public String getMessageCode() throws JSONException {
        return getString(MenuConfig.getMenuAvailableYn(keys));
    }

    public boolean isNotCompleted() throws JSONException {
        // True when the upper-cased message code differs from the KeyStringDecoder.decodeString
        // result; a null code throws.
        return !KeyStringDecoder.decodeString("").equals(getMessageCode().toUpperCase());
    }

    public String getStatusText() throws JSONException {
        return getString(MenuConfig.getMenuTypeCode(keys));
    }

    public boolean isCompleted() throws JSONException {
        // Compares the upper-cased status text with a CameraController.decodeString result.
        return CameraController.decodeString("").equals(getStatusText().toUpperCase());
    }

    public String getResultCode() throws JSONException {
        return getString(MenuConfig.getMenuNameKey(keys));
    }
}
