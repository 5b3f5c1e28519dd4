/*
 * Time picker callback bound to one of two layouts. It formats the chosen time and stores it as
 * the start or end on SettingPushLimitTimeActivity. It shows the time through convertKorTime, then
 * asks the activity to send the limit time.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.setting.push.SettingPushLimitTimeActivity;
import com.brilalin.sws.util.Convert;

import java.util.Locale;

// 알림 제한시간 선택: 고른 시각(HHmm)을 선택한 항목에 표시하고 전송한다
public class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final SettingPushLimitTimeActivity activity;
    private final int targetLayout;

    public TimeSetListener(SettingPushLimitTimeActivity activity, int targetLayout) {
        this.activity = activity;
        this.targetLayout = targetLayout;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Two-digit zero padding builds HHmm, so 9:05 becomes "0905".
        String time = String.format(Locale.KOREA, "%02d%02d", hourOfDay, minute);
        // Any layout id other than ll_start_time is treated as the end time.
        if (targetLayout == R.id.ll_start_time) {
            SettingPushLimitTimeActivity.setStartTime(activity, time);
            SettingPushLimitTimeActivity.getStartTimeText(activity).setText(Convert.ComDate.strTime.convertKorTime(time));
        } else {
            SettingPushLimitTimeActivity.setEndTime(activity, time);
            SettingPushLimitTimeActivity.getEndTimeText(activity).setText(Convert.ComDate.strTime.convertKorTime(time));
        }
        // Sending happens after either branch, so every pick, start or end, triggers a send.
        SettingPushLimitTimeActivity.sendLimitTimeFor(activity);
    }
}
