/*
 * Dialog button listener that, whatever button index it receives, passes true and a null second
 * argument to the static forwardPinStatus for its PinLockSettingActivity.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.pin.lock.PinLockSettingActivity;

public class PinLockClickListener implements DialogInterface.OnClickListener {
    public final PinLockSettingActivity activity;

    public PinLockClickListener(PinLockSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i2) {
        PinLockSettingActivity.forwardPinStatus(this.activity, true, null);
    }
}
