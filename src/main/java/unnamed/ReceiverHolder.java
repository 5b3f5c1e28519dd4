/*
 * Only keeps a reference to its ZeroSendMessage owner. The public constructor ignores its marker
 * argument.
 */
package unnamed;

public class ReceiverHolder {
    public final ZeroSendMessage owner;

    private ReceiverHolder(ZeroSendMessage owner) {
        this.owner = owner;
    }

    public ReceiverHolder(ZeroSendMessage owner, ReceiverHolderAccess marker) {
        this(owner);
    }
}
