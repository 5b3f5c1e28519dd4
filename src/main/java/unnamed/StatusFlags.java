/*
 * String flag values used for enabled and disabled states.
 */
package unnamed;

public class StatusFlags {
    public static final String enabledFlag = "1";
    public static final String disabledFlag = "2";
}
