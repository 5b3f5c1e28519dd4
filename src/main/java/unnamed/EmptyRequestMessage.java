/*
 * Outgoing TxMessage with no fields of its own; its key holder is created before the constructor
 * body calls initSendMessage.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class EmptyRequestMessage extends TxMessage {
    public static final String emptyValue = "";

    private EmptyRequestHolder keys = new EmptyRequestHolder(this, null);

    public EmptyRequestMessage() throws Exception {
        super.initSendMessage();
    }

}
