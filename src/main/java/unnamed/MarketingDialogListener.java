/*
 * Handles the marketing consent dialog of a SettingPushActivity. Only the positive button acts: it
 * inverts the activity's marketing switch and then calls sendPushConfigFor, so the switch has
 * already changed when the send starts.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Switch;

import com.selrora.bizzeropay.kangwon.ui.setting.push.SettingPushActivity;

// 마케팅 수신 동의 확인: '예' 이면 스위치를 바꾸고 설정을 전송한다
public class MarketingDialogListener implements DialogInterface.OnClickListener {
    public final SettingPushActivity activity;

    public MarketingDialogListener(SettingPushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Switch marketingSwitch = SettingPushActivity.getMarketingSwitch(activity);
            // The switch is inverted from its current state and not forced to true, so the same
            // listener serves both granting and withdrawing consent.
            marketingSwitch.setChecked(!marketingSwitch.isChecked());
            SettingPushActivity.sendPushConfigFor(activity);
        }
    }
}
