/*
 * Dialog click listener that, for whichever button is pressed, reports a true result with null
 * data to its PinTranSettingActivity through forwardTranPinResult.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.pin.tran.PinTranSettingActivity;

public class PinTranDialogClickListener implements DialogInterface.OnClickListener {
    public final PinTranSettingActivity activity;

    public PinTranDialogClickListener(PinTranSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PinTranSettingActivity.forwardTranPinResult(this.activity, true, null);
    }
}
