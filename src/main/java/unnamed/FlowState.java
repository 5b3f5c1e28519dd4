package unnamed;

public class FlowState {
    private int stepIndex = 0;
    private int mode = 0;
    private boolean enabled = true;

    public void setModeOn() {
        this.mode = 1;
    }
    public void resetStepIndex() {
        this.stepIndex = 0;
    }
    public int getMode() {
        return this.mode;
    }
    public boolean isModeOff() {
        return this.getMode() == 0;
    }
    public void setStepIndexOne() {
        this.stepIndex = 1;
    }
    public void setMode(int mode) {
        this.mode = mode;
    }
    public void setStepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
    }
    public boolean isEnabled() {
        return enabled;
    }
    public void resetMode() {
        this.mode = 0;
    }
    public boolean isStepIndexZero() {
        return this.getStepIndex() == 0;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    public int getStepIndex() {
        return this.stepIndex;
    }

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

    public static String decodeText(Object s) {
        return (String) s;
    }
}
