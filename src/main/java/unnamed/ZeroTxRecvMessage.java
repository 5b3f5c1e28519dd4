/*
 * Received message that adds a ResponseHolder tied to itself, created after the base class loads
 * the data.
 */
package unnamed;

public class ZeroTxRecvMessage extends RecvMessageBase {
    private ResponseHolder keys;

    public ZeroTxRecvMessage(Object data) throws Exception {
        super(data);
        this.keys = new ResponseHolder(this, null);
    }


}
