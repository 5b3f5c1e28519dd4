/*
 * Links an AmountSendMessage owner to a value string that an instance initializer sets before the
 * constructor body runs; static getValue reads it.
 */
package unnamed;

public class AmountSendKeys {

    private String value;

    {
        value = "";
    }

    public static String getValue(AmountSendKeys owner) {
        return owner.value;
    }

    private AmountSendKeys(AmountSendMessage owner) {
        this.owner = owner;
    }

    public AmountSendKeys(AmountSendMessage owner, AmountSendKeysMarker marker) {
        this(owner);
    }

    public final AmountSendMessage owner;
}
