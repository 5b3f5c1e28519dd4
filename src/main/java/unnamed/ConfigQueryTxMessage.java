/*
 * Outgoing config message whose code constant is CFG_000006; the constructor prepares the send
 * body through initSendMessage.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

/**
 * CFG_000006 송신 전문
 */
public class ConfigQueryTxMessage extends TxMessage {
    public static final String CONFIG_CODE = "CFG_000006";
    public ConfigQueryTxMessage() throws Exception {
        super.initSendMessage();
    }

    private ConfigQueryFields keys = new ConfigQueryFields(this, null);
}
