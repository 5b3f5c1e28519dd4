/*
 * A single static method that returns its argument cast to String, with no other change.
 */
package unnamed;

public class LogMessageDecoder {
    public static String decodeString(Object s) {
        return (String) s;
    }
}
