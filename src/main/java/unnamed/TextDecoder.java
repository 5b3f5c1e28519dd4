/*
 * Three static methods, each returning its argument unchanged, cast to String.
 */
package unnamed;

public class TextDecoder {
    public static String decode(Object s) {
        return (String) s;
    }

    public static String decodeText(Object s) {
        return (String) s;
    }

    public static String unscrambleText(Object s) {
        return (String) s;
    }
}
