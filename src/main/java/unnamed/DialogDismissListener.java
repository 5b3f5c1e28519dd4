/*
 * Dialog button handler that closes the window of the web view held by the given ToastRunnable,
 * for any button pressed.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public final ToastRunnable dialog;

    public DialogDismissListener(ToastRunnable dialog) {
        this.dialog = dialog;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.webView.closeWindow();
    }
}
