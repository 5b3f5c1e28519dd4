/*
 * Wraps a ParsedResponse; the second constructor argument is ignored.
 */
package unnamed;

public class PaymentHolder {
    public final ParsedResponse holder;

    private PaymentHolder(ParsedResponse holder) {
        this.holder = holder;
    }

    public PaymentHolder(ParsedResponse holder, PaymentHolderAccess bundle) {
        this(holder);

    }
}
