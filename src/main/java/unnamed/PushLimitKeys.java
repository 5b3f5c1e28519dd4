/*
 * Preference key names for the start and end times of the push limit period, plus an empty default
 * value.
 */
package unnamed;

public class PushLimitKeys {
    public static final String EMPTY_VALUE = "";
    public static final String END_TIME_KEY = "KEY_PUSH_LMT_END_TM";
    public static final String START_TIME_KEY = "KEY_PUSH_LMT_STR_TM";
}
