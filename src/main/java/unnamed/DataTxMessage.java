/*
 * Outgoing message that carries one transaction PIN value, written into the send body under the
 * key name from TranPinVerifyKeys.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class DataTxMessage extends TxMessage {
	
	public static final String DEFAULT_CODE = "";

	public DataTxMessage() throws Exception {
		super.initSendMessage();
	}

	/**
	 * JSONObject.put replaces any earlier value under the same key, so calling this twice keeps
	 * only the last PIN.
	 */
	public void putTranPin(String value) throws JSONException {
		this.mSendMessage.put(TranPinVerifyKeys.getText(this.keys), value);
	}

	private TranPinVerifyKeys keys = new TranPinVerifyKeys(this, null);



}
