/*
 * Pairs a DataTxMessage wrapper with a text field that the static getText reads; the public
 * constructor sets both through the private one.
 */
package unnamed;

public class TranPinVerifyKeys {
    private String text;
    public final DataTxMessage wrapper;
    private TranPinVerifyKeys(DataTxMessage dataTxMessage) {
        this.wrapper = dataTxMessage;
        this.text = "";
    }
    public static String getText(TranPinVerifyKeys keys) {
        return keys.text;
    }
    public TranPinVerifyKeys(DataTxMessage dataTxMessage, TranPinVerifyKeysAccess access) {
        this(dataTxMessage);
    }
}
