/*
 * Static pass-through that returns its argument cast to String, null included.
 */
package unnamed;

public class MessageDecoder {
    public static String decode(Object s) {
        return (String) s;
    }
}
