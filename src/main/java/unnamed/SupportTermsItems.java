/*
 * Reads a terms item from a received message: a required flag, a title and a URL, each through a
 * key from MenuItemKeys.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class SupportTermsItems extends TxMessage {
	private MenuItemKeys responseFields;

	public SupportTermsItems(Object data) throws Exception {
		super.initRecvMessage(data);
		// Here the keys are built after the data is parsed; the getters read them only when
		// called.
		this.responseFields = new MenuItemKeys(this, null);
	}

	public boolean isRequired() throws Exception {
		return this.getBoolean(MenuItemKeys.getRequiredKey(this.responseFields));
	}

	public String getTitle() throws Exception {
		return this.getString(MenuItemKeys.getTitleKey(this.responseFields));
	}

	public String getUrl() throws Exception {
		return this.getString(MenuItemKeys.getUrlKey(this.responseFields));
	}

}
