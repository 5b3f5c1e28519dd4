/*
 * Four consecutive int constants from 4096 to 4099, so each value is distinct.
 */
package unnamed;

public class RequestCodes {
    public static final int REQUEST_CODE_FIRST = 4096;
    public static final int REQUEST_CODE_SECOND = 4097;
    public static final int REQUEST_CODE_THIRD = 4098;
    public static final int REQUEST_CODE_FOURTH = 4099;
}
