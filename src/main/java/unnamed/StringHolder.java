/*
 * Holds two string values for a TranPinSetSendMessage owner and exposes them through static
 * getters that take the holder instance; neither value is reassigned in this class.
 */
package unnamed;

public class StringHolder {
    private String firstValue = "";
    private String secondValue = "";
    public final TranPinSetSendMessage owner;

    private StringHolder(TranPinSetSendMessage message) {
        owner = message;
    }

    public StringHolder(TranPinSetSendMessage message, StringHolderAccess access) {
        this(message);
    }

    public static String getFirstValue(StringHolder holder) {
        return holder.firstValue;
    }

    public static String getSecondValue(StringHolder holder) {
        return holder.secondValue;
    }
}
