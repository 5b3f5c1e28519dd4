/*
 * Four distinct request codes, consecutive from 4096 to 4099.
 */
package unnamed;

public class RequestCodes2 {
    public static final int REQUEST_CODE_A = 4096;
    public static final int REQUEST_CODE_B = 4097;
    public static final int REQUEST_CODE_C = 4098;
    public static final int REQUEST_CODE_D = 4099;
}
