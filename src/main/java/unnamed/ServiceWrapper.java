/*
 * Holds a reference to one ReceiveDataTxMessage; the public constructor ignores its access
 * argument.
 */
package unnamed;

public class ServiceWrapper {
    public final ReceiveDataTxMessage service;

    private ServiceWrapper(ReceiveDataTxMessage service) {
        this.service = service;
    }

    public ServiceWrapper(ReceiveDataTxMessage service, ReceiveDataTxMessageAccess access) {
        this(service);
    }
}
