/*
 * Base outgoing TxMessage. Its constructor calls initSendMessage so the send message exists before
 * anything fills it.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class BaseSendMessage extends TxMessage {
    public static final String EMPTY_VALUE = "";
    private BaseSendKeys helper = new BaseSendKeys(this, null);

    public BaseSendMessage() throws Exception {
        super.initSendMessage();
    }
}
