/*
 * A single static method that returns its argument cast to String, with no other change.
 */
package unnamed;

public class FlagOnText {
    public static String decodeString(Object s) {
        return (String) s;
    }
}
