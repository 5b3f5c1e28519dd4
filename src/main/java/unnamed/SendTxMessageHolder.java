/*
 * Holds a final reference to its SendTxMessage owner; the marker argument is ignored.
 */
package unnamed;

public class SendTxMessageHolder {
    public final SendTxMessage owner;

    private SendTxMessageHolder(SendTxMessage owner) {
        this.owner = owner;
    }

    public SendTxMessageHolder(SendTxMessage owner, SendTxMessageHolderMarker marker) {
        this(owner);
    }
}
