/*
 * Fixed limits: one default value and two integer bounds, 4 and 6.
 */
package unnamed;

public class LimitConstants {
    public static final String[] defaultValues = new String[]{ PayException.decodeText("") };
    public static final int paramCount = 4;
    public static final int paramLimit = 6;
}
