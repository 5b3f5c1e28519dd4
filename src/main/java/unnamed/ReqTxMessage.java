/*
 * Outgoing message with two string setters; each writes into the send body under a key name taken
 * from CardPayKeys.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ReqTxMessage extends TxMessage {

	public ReqTxMessage() throws Exception {
		super.initSendMessage();
	}

	/**
	 * The first value goes under the card number key name; a repeated call overwrites it.
	 */
	public void setFirstValue(String value) throws JSONException {
		this.mSendMessage.put(CardPayKeys.getCardNoKey(this.keys), value);
	}

	/**
	 * The second value goes under the QR code key name.
	 */
	public void setSecondValue(String value) throws JSONException {
		this.mSendMessage.put(CardPayKeys.getQrCodeKey(this.keys), value);
	}

	private CardPayKeys keys = new CardPayKeys(this, null);
}
