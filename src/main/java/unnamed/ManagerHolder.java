/*
 * Keeps a reference to one ReceiveListTxMessage; both constructors store only that handler.
 */
package unnamed;

public class ManagerHolder {
    public final ReceiveListTxMessage handler;

    private ManagerHolder(ReceiveListTxMessage handler) {
        this.handler = handler;
    }

    public ManagerHolder(ReceiveListTxMessage handler, ReceiveListTxMessageAccess access) {
        this(handler);
    }
}
