/*
 * Keeps a reference to its RecvTxMessage3. The public constructor ignores its marker and forwards
 * to the private one.
 */
package unnamed;

public class ServiceHolder {
    public final RecvTxMessage3 holder;

    private ServiceHolder(RecvTxMessage3 holder) {
        this.holder = holder;
    }

    public ServiceHolder(RecvTxMessage3 holder, ServiceHolderAccess marker) {
        this(holder);
    }
}
