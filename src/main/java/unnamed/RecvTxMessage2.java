/*
 * Received message that parses the given JSON through initRecvMessage and keeps a SessionHolder
 * key set built with itself as owner.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

/**
 * 수신 전문 TxMessage
 */
public class RecvTxMessage2 extends TxMessage {

	public RecvTxMessage2(Object json) throws Exception {
		super.initRecvMessage(json);
	}

	private SessionHolder keys = new SessionHolder(this, null);

}
