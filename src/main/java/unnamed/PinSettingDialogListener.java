/*
 * Dialog click handler that, for any button, calls SettingTranPinActivity.sendBioConfigFor with
 * false and a null third argument.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.setting.SettingTranPinActivity;

public class PinSettingDialogListener implements DialogInterface.OnClickListener {
    public final SettingTranPinActivity activity;

    public PinSettingDialogListener(SettingTranPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SettingTranPinActivity.sendBioConfigFor(activity, false, null);
    }
}
