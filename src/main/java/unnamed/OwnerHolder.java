/*
 * Binds a holder to its ConfigRequestMessage, kept in the final owner field set by the private
 * constructor.
 */
package unnamed;

public class OwnerHolder {
    public final ConfigRequestMessage owner;

    private OwnerHolder(ConfigRequestMessage configRequestMessage) {
        owner = configRequestMessage;
    }

    public OwnerHolder(ConfigRequestMessage configRequestMessage, OwnerAccess access) {
        this(configRequestMessage);
    }
}
