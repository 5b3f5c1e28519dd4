/*
 * Dialog button handler that finishes the PayResChkActPopup passed in, whatever button index it
 * receives.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.popup.PayResChkActPopup;

public class PopupFinishListener implements DialogInterface.OnClickListener {
    public final PayResChkActPopup popup;

    public PopupFinishListener(PayResChkActPopup popup) {
        this.popup = popup;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        this.popup.finish();
    }
}
