/*
 * Ties a ZeroTxRecvMessage to this holder; the public constructor ignores its access argument.
 */
package unnamed;

public class ResponseHolder {
    public final ZeroTxRecvMessage response;

    private ResponseHolder(ZeroTxRecvMessage response) {
        this.response = response;
    }

    public ResponseHolder(ZeroTxRecvMessage response, ResponseHolderAccess access) {
        this(response);
    }
}
