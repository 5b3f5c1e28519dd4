/*
 * Mutable options read by CameraController: a camera id that the helpers set to 0 for back and 1
 * for front, a mode where 0 counts as off, and an auto focus switch that starts true. Two static
 * string helpers are included as well.
 */
package unnamed;

public class CameraSettings {
    private int cameraId = 0;
    private int mode = 0;
    private boolean autoFocusEnabled = true;

    public void setModeOn() {
        this.mode = 1;
    }
    public void useBackCamera() {
        this.cameraId = 0;
    }
    public int getMode() {
        return this.mode;
    }
    public boolean isModeOff() {
        // Any mode other than 0 counts as on, not just the 1 that setModeOn sets.
        return this.getMode() == 0;
    }
    public void useFrontCamera() {
        this.cameraId = 1;
    }
    public void setMode(int mode) {
        this.mode = mode;
    }
    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }
    public boolean isAutoFocusEnabled() {
        return autoFocusEnabled;
    }
    public void resetMode() {
        this.mode = 0;
    }
    public boolean isBackCamera() {
        return this.getCameraId() == 0;
    }
    public void setAutoFocusEnabled(boolean autoFocusEnabled) {
        this.autoFocusEnabled = autoFocusEnabled;
    }
    public int getCameraId() {
        return this.cameraId;
    }

    /**
     * Uses the same backward alternating walk as CameraController.decodeString, with 0x38 on the
     * last character and every second one before it and 0x41 on the rest; for length 2, index 1
     * uses 0x38 and index 0 uses 0x41.
     */
    public static String decode(Object data) {
        String text = (String) data;
        int length = text.length();
        char[] chars = new char[length];
        int index = length - 1;
        while (index >= 0) {
            char current = text.charAt(index);
            int previous = index - 1;
            chars[index] = (char) (current ^ 0x38);
            if (previous < 0) {
                break;
            }
            index = previous - 1;
            chars[previous] = (char) (text.charAt(previous) ^ 0x41);
        }
        return new String(chars);
    }

    /**
     * Returns the argument cast to String, unchanged.
     */
    public static String decodeText(Object s) {
        return (String) s;
    }
}
