/*
 * Static pass-through: returns the argument cast to String, null included.
 */
package unnamed;

public class TextCodec {
    public static String decode(Object s) {
        return (String) s;
    }
}
