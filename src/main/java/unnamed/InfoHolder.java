/*
 * Wraps a ReceiveMessage reference. Outside this class it can only be created through the
 * constructor that takes an InfoHolderAccess marker, and that marker is ignored.
 */
package unnamed;

public class InfoHolder {
    public final ReceiveMessage info;

    private InfoHolder(ReceiveMessage info) {
        this.info = info;
    }

    public InfoHolder(ReceiveMessage info, InfoHolderAccess marker) {
        this(info);
    }
}
