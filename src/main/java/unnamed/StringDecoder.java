/*
 * Two static pass-throughs, each returning its argument cast to String.
 */
package unnamed;

public class StringDecoder {
    public static String decode(Object s) {
        return (String) s;
    }

    public static String decodeString(Object s) {
        return (String) s;
    }
}
