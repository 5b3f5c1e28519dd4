/*
 * Integer result constants: 0 means success and -1 means failure.
 */
package unnamed;

public class ResultCodes {
    public static final int FAILURE = -1;

    /**
     * Success
     */
    public static final int SUCCESS = 0;
}
