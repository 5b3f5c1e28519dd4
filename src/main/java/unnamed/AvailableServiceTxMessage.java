/*
 * Wraps a received JSON message and exposes its service-availability fields through typed getters
 * and setters. Each accessor takes a key name from the keys holder and passes it to TxMessage's
 * getBoolean, getString, setBoolean, setString or getArray. The list accessor wraps a nested array
 * in a new message of the same type, so the same accessors work one level down.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class AvailableServiceTxMessage extends TxMessage {
    /**
     * initRecvMessage runs after the keys field initializer, because instance initializers run
     * right after the implicit super() call, so keys is already set when parsing starts.
     */
    public AvailableServiceTxMessage(Object json) throws Exception {
        super.initRecvMessage(json);
    }

    /**
     * Any JSONException from the lookup, such as a missing member, is passed to the caller rather
     * than mapped to false.
     */
    public boolean isServiceAvailable() throws JSONException {
        return getBoolean(AvailableServiceFields.getServiceAvailableKey(this.keys));
    }

    public String getAvailableAct() throws JSONException {
        return getString(AvailableServiceFields.getActAvailableKey(this.keys));
    }

    public void setServiceAvailable(final boolean value) throws JSONException {
        setBoolean(AvailableServiceFields.getServiceAvailableKey(this.keys), value);
    }

    public void setAvailableAct(final String value) throws JSONException {
        setString(AvailableServiceFields.getActAvailableKey(this.keys), value);
    }

    public String getServiceCode() throws JSONException {
        return getString(AvailableServiceFields.getServiceCodeKey(this.keys));
    }

    public String getServiceName() throws JSONException {
        return getString(AvailableServiceFields.getTitleKey(this.keys));
    }

    public String getServiceType() throws JSONException {
        return getString(AvailableServiceFields.getServiceNameKey(this.keys));
    }

    public String getServiceStatus() throws JSONException {
        return getString(AvailableServiceFields.getServiceTypeKey(this.keys));
    }

    public String getServiceTitle() throws JSONException {
        return getString(AvailableServiceFields.getDetailKey(this.keys));
    }

    /**
     * Builds a child message from the array under the status key name; the child parses it through
     * the same initRecvMessage path, so a failure there is thrown as Exception.
     */
    public AvailableServiceTxMessage getServiceList() throws Exception {
        return new AvailableServiceTxMessage(getArray(AvailableServiceFields.getStatusKey(this.keys)));
    }

    /**
     * Each message owns its own key holder and passes itself as the owner.
     */
    private AvailableServiceFields keys = new AvailableServiceFields(this, null);
}
