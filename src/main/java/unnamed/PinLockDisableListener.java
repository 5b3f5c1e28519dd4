/*
 * Dialog click listener that, for any button, reports a false outcome with null extra data to its
 * PinLockSettingActivity through forwardPinOutcome.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.pin.lock.PinLockSettingActivity;

public class PinLockDisableListener implements DialogInterface.OnClickListener {

    public final PinLockSettingActivity activity;

    public PinLockDisableListener(PinLockSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PinLockSettingActivity.forwardPinOutcome(activity, false, null);
    }
}
