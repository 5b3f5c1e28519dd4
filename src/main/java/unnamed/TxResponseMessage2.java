package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class TxResponseMessage2 extends TxMessage {
	private MenuItemKeys responseFields;

	public TxResponseMessage2(Object data) throws Exception {
		super.initRecvMessage(data);
		this.responseFields = new MenuItemKeys(this, null);
	}

	public boolean isSuccess() throws Exception {
		return this.getBoolean(MenuItemKeys.getRequiredKey(this.responseFields));
	}

	public String getResultCode() throws Exception {
		return this.getString(MenuItemKeys.getTitleKey(this.responseFields));
	}

	public String getResultMessage() throws Exception {
		return this.getString(MenuItemKeys.getUrlKey(this.responseFields));
	}

}
