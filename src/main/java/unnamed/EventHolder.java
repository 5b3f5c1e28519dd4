/*
 * Holds a final reference to its ZeroRequest owner; the marker argument is ignored.
 */
package unnamed;

public class EventHolder {
    public final ZeroRequest owner;

    private EventHolder(ZeroRequest owner) {
        this.owner = owner;
    }

    public EventHolder(ZeroRequest owner, EventHolderMarker marker) {
        this(owner);
    }
}
