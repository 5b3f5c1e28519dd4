/*
 * Outgoing message for the config transaction code. The constructor builds its key holder and then
 * initializes the message for sending.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ConfigRequestMessage extends TxMessage {
	public static final String CONFIG_TX_CODE = "CFG_000010";

	private OwnerHolder fields;

	public ConfigRequestMessage() throws Exception {
		this.fields = new OwnerHolder(this,null);

		super.initSendMessage();
	}

}
