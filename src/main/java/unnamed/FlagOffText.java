/*
 * A single static method that returns its argument cast to String, unchanged.
 */
package unnamed;

public class FlagOffText {
    public static String decodeString(Object s) {
        return (String) s;
    }
}
