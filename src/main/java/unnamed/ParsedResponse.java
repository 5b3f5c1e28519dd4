/*
 * A LoginResultMessage built from qrMap that also owns a PaymentHolder bound to itself.
 */
package unnamed;

public class ParsedResponse extends LoginResultMessage {
    /**
     * Field initializers run after super returns, so helper is still null inside the superclass
     * constructor.
     */
    private PaymentHolder helper = new PaymentHolder(this, null);

    public ParsedResponse(Object qrMap) throws Exception {
        super(qrMap);
    }
}
