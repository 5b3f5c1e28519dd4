/*
 * Runnable that asks the input method manager to show the soft keyboard for one EditText.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ShowKeyboardRunnable implements Runnable {
    public final Context context;
    public final EditText input;

    public ShowKeyboardRunnable(Context context, EditText input) {
        this.context = context;
        this.input = input;
    }

    @Override
    public void run() {
        // The looked-up service is cast to InputMethodManager, and a null service means no request
        // is made. SHOW_IMPLICIT marks the request as not explicitly made by the user, so the
        // system may ignore it.
        InputMethodManager imm = (InputMethodManager) this.context.getSystemService(StringCodec.decodeString(""));
        if (imm != null) {
            imm.showSoftInput(this.input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
