package unnamed;

public class ValueHolder2 {

    private String value;

    {
        value = "";
    }

    public static String getValue(ValueHolder2 owner) {
        return owner.value;
    }

    private ValueHolder2(AmountSendMessage owner) {
        this.owner = owner;
    }

    public ValueHolder2(AmountSendMessage owner, ValueHolder2Marker marker) {
        this(owner);
    }

    public final AmountSendMessage owner;
}
