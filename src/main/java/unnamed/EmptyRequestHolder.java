/*
 * Binds a holder to its EmptyRequestMessage owner, kept in the final owner field that the private
 * constructor sets and the public one delegates to.
 */
package unnamed;

public class EmptyRequestHolder {
    public final EmptyRequestMessage owner;

    private EmptyRequestHolder(EmptyRequestMessage emptyRequestMessage) {
        owner = emptyRequestMessage;
    }

    public EmptyRequestHolder(EmptyRequestMessage emptyRequestMessage, EmptyRequestAccess access) {
        this(emptyRequestMessage);
    }
}
