/*
 * Outgoing message for the ZERO_000006 transaction. All send setup comes from CardQrSendMessage,
 * plus a ListenerHolder bound to this message.
 */
package unnamed;

public class ZeroTxRequest extends CardQrSendMessage {
	public static final String ZERO_TX_CODE = "ZERO_000006";

	private ListenerHolder fields = new ListenerHolder(this, null);

	public ZeroTxRequest() throws Exception {
	}

}
