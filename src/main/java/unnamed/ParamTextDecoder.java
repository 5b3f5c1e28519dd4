/*
 * Static pass-through: returns the argument cast to String, null included.
 */
package unnamed;

public class ParamTextDecoder {
    public static String decodeString(Object s) {
        return (String) s;
    }
}
