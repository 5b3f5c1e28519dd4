/*
 * Dialog button listener that finishes the given PayResChkActPopup on any click, whichever button
 * was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.popup.PayResChkActPopup;

public class PayResultErrorFinishListener implements DialogInterface.OnClickListener {
    public final PayResChkActPopup popup;

    public PayResultErrorFinishListener(PayResChkActPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.popup.finish();
    }
}
