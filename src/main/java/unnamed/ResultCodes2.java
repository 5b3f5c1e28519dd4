/*
 * String constants for the result codes 1, 2 and 3.
 */
package unnamed;

public class ResultCodes2 {
    public static final String code1 = "1";

    public static final String code2 = "2";

    public static final String code3 = "3";
}
