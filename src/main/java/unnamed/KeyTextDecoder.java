/*
 * A single static method that returns its argument cast to String, unchanged.
 */
package unnamed;

public class KeyTextDecoder {
    public static String decodeString(Object s) {
        return (String) s;
    }
}
