/*
 * A single static method that returns its argument cast to String, unchanged.
 */
package unnamed;

public class CodeDecoder {
    public static String decode(Object s) {
        return (String) s;
    }
}
