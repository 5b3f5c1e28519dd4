/*
 * Both static methods return their argument cast to String, unchanged.
 */
package unnamed;

public class KeyStringDecoder {
    public static String decode(Object s) {
        return (String) s;
    }

    public static String decodeString(Object s) {
        return (String) s;
    }
}
