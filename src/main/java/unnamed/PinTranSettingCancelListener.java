/*
 * Dialog button listener that reports an unset PIN status back through the setting activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.pin.tran.PinTranSettingActivity;

public class PinTranSettingCancelListener implements DialogInterface.OnClickListener{

    public final PinTranSettingActivity activity;

    public PinTranSettingCancelListener(PinTranSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * The button pressed is ignored; the status is always false with no data attached.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

        PinTranSettingActivity.forwardTranPinStatus(activity, false, null);
    }
}
