package unnamed;

public class StringHolder {
    private String firstValue = "";
    private String secondValue = "";
    public final CfgRequestMessage2 owner;

    private StringHolder(CfgRequestMessage2 cfgRequestMessage2) {
        owner = cfgRequestMessage2;
    }

    public StringHolder(CfgRequestMessage2 cfgRequestMessage2, StringHolderAccess access) {
        this(cfgRequestMessage2);
    }

    public static String getFirstValue(StringHolder holder) {
        return holder.firstValue;
    }

    public static String getSecondValue(StringHolder holder) {
        return holder.secondValue;
    }
}
