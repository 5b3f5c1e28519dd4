package unnamed;

public class StringHolder {
    private String firstValue = "";
    private String secondValue = "";
    public final TranPinSetSendMessage owner;

    private StringHolder(TranPinSetSendMessage cfgRequestMessage2) {
        owner = cfgRequestMessage2;
    }

    public StringHolder(TranPinSetSendMessage cfgRequestMessage2, StringHolderAccess access) {
        this(cfgRequestMessage2);
    }

    public static String getFirstValue(StringHolder holder) {
        return holder.firstValue;
    }

    public static String getSecondValue(StringHolder holder) {
        return holder.secondValue;
    }
}
