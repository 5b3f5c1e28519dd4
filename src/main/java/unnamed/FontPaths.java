/*
 * Asset-relative paths to the bold and regular font files.
 */
package unnamed;

public class FontPaths {
    public static final String boldFont = "fonts/nanum_barun_gothic_bold.ttf";

    public static final String regularFont = "fonts/nanum_barun_gothic.ttf";
}
