/*
 * A received result message, parsed by ResultMessage, that also keeps a RequestHolder key set tied
 * to itself.
 */
package unnamed;

public class ExtraTxResponseMessage extends ResultMessage {
    private RequestHolder extraKeys = new RequestHolder(this, null);

    public ExtraTxResponseMessage(Object object) throws Exception {
        super(object);
    }
}
