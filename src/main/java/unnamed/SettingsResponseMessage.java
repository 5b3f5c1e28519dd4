/*
 * Wraps a received service-availability settings response and reads or writes its fields using key
 * names from AvailableServiceKeys.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class SettingsResponseMessage extends TxMessage {
	private AvailableServiceKeys fields;

	public SettingsResponseMessage(Object data) throws Exception {
		super.initRecvMessage(data);
		// Built only after initRecvMessage returns, unlike the key holder in
		// ServerResponseMessage, which is set before parsing.
		this.fields = new AvailableServiceKeys(this,null);
	}

	/**
	 * Writes under the same key that isServiceAvailable reads, so a value set here is what that
	 * method returns.
	 */
	public void setSettingFlag(boolean flag) throws JSONException {
		this.setBoolean(AvailableServiceKeys.getAvailableServiceKey(this.fields), flag);
	}

	public String getAvailableAct() throws JSONException {
		return this.getString(AvailableServiceKeys.getAvailableActKey(this.fields));
	}

	public String getSettingValue1() throws JSONException {
		return this.getString(AvailableServiceKeys.getEmptyValue(this.fields));
	}

	public boolean isServiceAvailable() throws JSONException {
		return this.getBoolean(AvailableServiceKeys.getAvailableServiceKey(this.fields));
	}

	public boolean isVisible() throws JSONException {
		return this.getBoolean(AvailableServiceKeys.getIsVisibleKey(this.fields));
	}

	public String getSettingValue3() throws JSONException {
		return this.getString(AvailableServiceKeys.getBlankValue(this.fields));
	}

}
