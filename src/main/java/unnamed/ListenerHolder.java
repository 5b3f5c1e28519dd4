/*
 * Holds a final reference to its ZeroTxRequest owner; the marker argument is ignored.
 */
package unnamed;

public class ListenerHolder {
    public final ZeroTxRequest owner;

    private ListenerHolder(ZeroTxRequest owner) {
        this.owner = owner;
    }

    public ListenerHolder(ZeroTxRequest owner, ListenerHolderMarker marker) {
        this(owner);
    }
}
