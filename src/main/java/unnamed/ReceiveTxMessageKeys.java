/*
 * Holds a back reference to its ReceiveTxMessage; the public constructor ignores its access
 * argument.
 */
package unnamed;

public class ReceiveTxMessageKeys {
    public final ReceiveTxMessage target;

    private ReceiveTxMessageKeys(ReceiveTxMessage receiveTxMessage) {
        this.target = receiveTxMessage;
    }

    public ReceiveTxMessageKeys(ReceiveTxMessage receiveTxMessage, ReceiveTxMessageKeysAccess access) {
        this(receiveTxMessage);
    }
}
