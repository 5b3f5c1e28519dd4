/*
 * Helpers for an EditText: one schedules keyboard work on the view's own queue, and one turns a
 * string back into its readable form by character-wise XOR.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

public class EditTextHelper {
    /**
     * Posting defers ShowKeyboardRunnable until the view's UI thread handles it. Any exception
     * while posting is printed and swallowed, so callers never see it.
     */
    public static void postToView(Context context, final EditText editText) {
        try {
            editText.post(new ShowKeyboardRunnable(context, editText));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Decodes an obfuscated string by XOR-ing characters, alternating two masks from the end.
    public static String unscrambleString(Object object) {
        // A non-String argument throws ClassCastException, and null throws NullPointerException at
        // length().
        String input = (String)object;

        int inLength = input.length();
        char[] output = new char[inLength];
        // Walks from the last index down. For length 3, index 2 uses mask 98, index 1 uses 36 and
        // index 0 uses 98. The last character always gets 98.
        while(--inLength >= 0)
        {
            output[inLength] = (char)(input.charAt(inLength) ^ 98);

            // For odd lengths, index 0 is written with 98 and the loop exits here.
            if(--inLength<0)
            {
                break;
            }

            output[inLength] = (char)(input.charAt(inLength) ^ 36);
        }

        return new String(output);
    }
}
