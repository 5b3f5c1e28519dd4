/*
 * Stores its owning RecvTxMessage. The public constructor ignores the marker and forwards to the
 * private one.
 */
package unnamed;

public class RecvHelper {
    public final RecvTxMessage owner;

    private RecvHelper(RecvTxMessage owner) {
        this.owner = owner;
    }

    public RecvHelper(RecvTxMessage owner, RecvHelperAccess marker) {
        this(owner);
    }
}
