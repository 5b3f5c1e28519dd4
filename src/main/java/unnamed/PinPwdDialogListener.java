/*
 * Dialog click handler that passes every click, whichever button was pressed, to the
 * PinPwdActivity's onDialogClick.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.pin.PinPwdActivity;

public class PinPwdDialogListener implements DialogInterface.OnClickListener {
    public final PinPwdActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onDialogClick();
    }

    public PinPwdDialogListener(PinPwdActivity activity) {
        this.activity = activity;
    }
}
