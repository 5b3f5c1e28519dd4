/*
 * Wraps received JSON as a TxMessage and reads its fields under key names supplied by a
 * MenuInfoHolder. isSuccess and isFailure compare upper-cased field values with decoded constants,
 * and the remaining getters return single strings or the record as a JSONObject.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuAvailabilityMessage extends TxMessage {
    public MenuAvailabilityMessage(Object json) throws Exception {
        super.initRecvMessage(json);
    }

    public boolean isSuccess() throws JSONException {
        // The test is negative: any available-flag value other than the decoded constant, compared
        // after upper-casing, counts as success.
        return ! PayItem.decodeText("").equals(getResultCode().toUpperCase());
    }

    public String getResultCode() throws JSONException {
        return getString(MenuInfoHolder.getAvailableYnKey(this.keys));
    }

    public String getResultName() throws JSONException {
        return getString(MenuInfoHolder.getAvailableMsgKey(this.keys));
    }

    public boolean isFailure() throws JSONException {
        // Upper-casing the received type code makes the match with the decoded constant
        // case-insensitive.
        return KeyStringDecoder.decode(""
        ).equals(getStatusCode().toUpperCase());
    }

    public String getStatusCode() throws JSONException {
        return getString(MenuInfoHolder.getTypeCodeKey(this.keys));
    }

    public String getResultMessage() throws JSONException {
        return getString(MenuInfoHolder.getResultMessageKey(this.keys));
    }

    public String getResultDetail() throws JSONException {
        return getString(MenuInfoHolder.getResultDetailKey(this.keys));
    }

    // 레코드를 JSONObject 로 받기
    public JSONObject getRecordObject() throws Exception {
        // The cast throws ClassCastException if the record is not a JSONObject.
        return (JSONObject) getRecord(MenuInfoHolder.getRecordKey(this.keys));
    }

    public String getResultText() throws JSONException {
        return getString(MenuInfoHolder.getResultTextKey(this.keys));
    }

    /**
     * Although it is declared last, this initializer runs after the superclass constructor and
     * before initRecvMessage, so every getter sees keys already set.
     */
    private MenuInfoHolder keys = new MenuInfoHolder(this, null);
}
