/*
 * Dialog click listener that, for any button, reports a true outcome with null extra data to its
 * PinTranSettingActivity through forwardTranPinOutcome.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.pin.tran.PinTranSettingActivity;

public class PinTranEnableListener implements DialogInterface.OnClickListener {

    public final PinTranSettingActivity activity;

    public PinTranEnableListener(PinTranSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PinTranSettingActivity.forwardTranPinOutcome(activity, true, null);
    }
}
