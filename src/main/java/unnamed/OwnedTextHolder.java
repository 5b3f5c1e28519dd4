/*
 * Holds one string, starting empty, tied to a BasicTxMessage. The text is read through a static
 * accessor, and instances come from the public two-argument constructor.
 */
package unnamed;

public class OwnedTextHolder {

    private String text;

    public final BasicTxMessage owner;

    private OwnedTextHolder(BasicTxMessage basicTxMessage) {
        this.owner = basicTxMessage;
        this.text = "";
    }

    public static String getText(OwnedTextHolder ownedTextHolder) {
        return ownedTextHolder.text;
    }

    public OwnedTextHolder(BasicTxMessage basicTxMessage, OwnedTextHolderAccess access) {
        this(basicTxMessage);
    }
}
