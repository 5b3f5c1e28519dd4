/*
 * Received-message wrapper that passes raw data to RecvMessageBase and attaches a
 * SecondaryResponseKeys holder bound to itself.
 */
package unnamed;

public class SecondaryTxResponse extends RecvMessageBase {
    /**
     * Initialized only after super(data) returns, so the base constructor cannot see it.
     */
    private SecondaryResponseKeys fields = new SecondaryResponseKeys(this,null);

    public SecondaryTxResponse(Object data) throws Exception {
        super(data);
    }
}
