/*
 * Wraps a RecvTxMessage2 reference. The public constructor ignores its SessionHolderAccess marker.
 */
package unnamed;

public class SessionHolder {
    public final RecvTxMessage2 session;

    private SessionHolder(RecvTxMessage2 session) {
        this.session = session;
    }

    public SessionHolder(RecvTxMessage2 session, SessionHolderAccess marker) {
        this(session);
    }
}
