/*
 * Request message whose constructor only creates its EventHolder helper; the class also exposes
 * the constant RESULT_CODE.
 */
package unnamed;

public class ZeroRequest extends ReqTxMessage {

    private EventHolder helper;
    public static final String RESULT_CODE = "ZERO_000003";

    public ZeroRequest() throws Exception {
        this.helper = new EventHolder(this, null);
    }
}
