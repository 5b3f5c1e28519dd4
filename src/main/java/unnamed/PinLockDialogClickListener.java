/*
 * Dialog listener that sends a positive result with no extra data to its PinLockSettingActivity.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.pin.lock.PinLockSettingActivity;

/**
 * 핀 잠금 설정 화면 다이얼로그 클릭 리스너
 */
public class PinLockDialogClickListener implements DialogInterface.OnClickListener {

    public final PinLockSettingActivity activity;
    public PinLockDialogClickListener(PinLockSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is ignored, so any button passes true and a null third argument to
        // forwardPinResult.
        PinLockSettingActivity.forwardPinResult(activity, true, null);
    }
}
