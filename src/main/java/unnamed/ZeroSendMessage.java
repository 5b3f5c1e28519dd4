/*
 * Outgoing message for transaction code ZERO_000001 with no added fields, set up as a send message
 * in the constructor.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ZeroSendMessage extends TxMessage
{

	public static final String txCode = "ZERO_000001";

    private ReceiverHolder keys = new ReceiverHolder(this, null);

    public ZeroSendMessage() throws Exception
	{
		super.initSendMessage();
	}
}
