/*
 * Runs the push quiet-hours screen. It starts from the limit flag and times cached by
 * SettingPushActivity, so opening it sends no request. Toggling the row sends CFG_000007 with the
 * new flag and the times currently held. The start and end rows open a time picker whose
 * TimeSetListener gets the row id and uses the static getters and setters to read and change the
 * times and their texts. Each CFG_000007 reply overwrites the switch, the times and the cache, and
 * updateViews must run after any of them change.
 */
package com.selrora.bizzeropay.kangwon.ui.setting.push;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.BaseActivity;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;
import com.brilalin.sws.util.Convert;

import java.util.Calendar;

import unnamed.PushLimitTimeSendMessage;
import unnamed.DialogHelper;
import unnamed.ErrorDialogs;
import unnamed.ResultNotifier;
import unnamed.StringDecoder;
import unnamed.TimeSetListener;
import unnamed.TxNetworkManager;
import unnamed.PushLimitTimeRecvMessage;

public class SettingPushLimitTimeActivity extends BaseActivity implements ResultNotifier {

    private LinearLayout limitTimeLayout;
    private Switch limitSwitch;
    private LinearLayout startTimeLayout;
    private LinearLayout endTimeLayout;
    private TextView startTimeText;
    private TextView endTimeText;

    /**
     * Raw time strings from the server or the cache. An empty string means not set and shows
     * placeholder text; anything else is passed to convertKorTime.
     */
    private String startTime;
    private String endTime;

    private TxNetworkManager configSender;

    /**
     * The time rows are enabled only while the limit is on, and a disabled view does not fire its
     * click listener, so the pickers open only then. Turning the limit off hides the texts but
     * keeps the times.
     */
    private void updateViews() {
        if (limitSwitch.isChecked()) {
            startTimeLayout.setEnabled(true);
            endTimeLayout.setEnabled(true);
            startTimeText.setVisibility(View.VISIBLE);
            endTimeText.setVisibility(View.VISIBLE);
            // Empty time strings get a fixed placeholder, not a converted time.
            startTimeText.setText(startTime.equals("") ? StringDecoder.decode("") : Convert.ComDate.strTime.convertKorTime(startTime));
            endTimeText.setText(endTime.equals("") ? DialogHelper.decode("") : Convert.ComDate.strTime.convertKorTime(endTime));
        } else {
            startTimeLayout.setEnabled(false);
            endTimeLayout.setEnabled(false);
            startTimeText.setVisibility(View.GONE);
            endTimeText.setVisibility(View.GONE);
        }

    }

    private void initViews() {
        limitTimeLayout = (LinearLayout) findViewById(R.id.ll_limit_time_setting);
        limitSwitch = (Switch) findViewById(R.id.btn_switch_limit_time_setting);
        startTimeLayout = (LinearLayout) findViewById(R.id.ll_start_time);
        endTimeLayout = (LinearLayout) findViewById(R.id.ll_end_time);
        startTimeText = (TextView) findViewById(R.id.tv_start_time);
        endTimeText = (TextView) findViewById(R.id.tv_end_time);

        limitTimeLayout.setOnClickListener(this);
        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);

        // The initial state comes entirely from the in-memory cache filled by SettingPushActivity.
        limitSwitch.setChecked(MemoryPreferenceDelegator.getInstance().get("").equalsIgnoreCase(DialogHelper.decode("")));
        startTime = MemoryPreferenceDelegator.getInstance().get("KEY_PUSH_LMT_STR_TM");
        endTime = MemoryPreferenceDelegator.getInstance().get("KEY_PUSH_LMT_END_TM");
        updateViews();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_push_limit_time);
        // Created before initViews, because any later toggle sends through it.
        configSender = new TxNetworkManager(this, this);
        initTitleBar(R.id.comm_title_bar);
        initViews();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_limit_time_setting:
                // Flip, redraw, then send, so the message carries the new flag. The held times are
                // sent even when turning the limit off.
                limitSwitch.setChecked(!limitSwitch.isChecked());
                updateViews();
                sendLimitTime();
                break;
            case R.id.ll_start_time:
            case R.id.ll_end_time:
                // Both rows share one picker, and the row id tells the listener which time to set.
                showTimePicker(v.getId());
                break;
        }
        // BaseActivity.onClick runs after the cases here, for every click.
        super.onClick(v);
    }

    private void showTimePicker(int targetLayout) {
        int currHour24;
        int currMins;
        Calendar cal = Calendar.getInstance();
        // The picker starts at the device's current time, not the stored one. The false argument
        // selects 12-hour mode.
        currHour24 = cal.get(Calendar.HOUR_OF_DAY);
        currMins = cal.get(Calendar.MINUTE);

        TimePickerDialog dialog = new TimePickerDialog(this, new TimeSetListener(this, targetLayout), currHour24, currMins, false);
        dialog.show();
    }

    public static TextView getStartTimeText(SettingPushLimitTimeActivity activity) {
        return activity.startTimeText;
    }

    public static TextView getEndTimeText(SettingPushLimitTimeActivity activity) {
        return activity.endTimeText;
    }

    public static String getStartTime(SettingPushLimitTimeActivity activity) {
        return activity.startTime;
    }

    public static String getEndTime(SettingPushLimitTimeActivity activity) {
        return activity.endTime;
    }

    /**
     * Returns the assigned value, for listener classes outside the activity.
     */
    public static String setStartTime(SettingPushLimitTimeActivity activity, String startTime) {
        return activity.startTime = startTime;
    }

    public static String setEndTime(SettingPushLimitTimeActivity activity, String endTime) {
        return activity.endTime = endTime;
    }

    @Override
    public void notifyResult(Context context, String trCode, Object data) {
        try {
            // Only CFG_000007 replies are handled. The server's values replace the local ones,
            // then the views and the cache are updated in turn.
            if (trCode.equals("CFG_000007")) {
                PushLimitTimeRecvMessage responseMessage = new PushLimitTimeRecvMessage(data);
                limitSwitch.setChecked(responseMessage.getLimitYn().equalsIgnoreCase(StringDecoder.decode("")));
                startTime = responseMessage.getStartTime();
                endTime = responseMessage.getEndTime();
                updateViews();
                MemoryPreferenceDelegator.getInstance().put("", responseMessage.getLimitYn());
                MemoryPreferenceDelegator.getInstance().put("KEY_PUSH_LMT_STR_TM", startTime);
                MemoryPreferenceDelegator.getInstance().put("KEY_PUSH_LMT_END_TM", endTime);
            }
        } catch (Exception e) {
            ErrorDialogs.showErrorDialogWithTitle(this, e, getString(R.string.err_msg_tran_network_response), null);
        }
    }

    @Override
    public void notifyResultWithDetail(Context context, String trCode, String detailInfo, Object data) {

    }

    private void sendLimitTime() {
        try {
            PushLimitTimeSendMessage configPushRequest = new PushLimitTimeSendMessage();
            // The flag follows the switch, and both times go out exactly as held, including empty
            // ones.
            configPushRequest.putLimitYn(limitSwitch.isChecked() ? StringDecoder.decode("") : DialogHelper.decode(""));
            configPushRequest.putStartTime(startTime);
            configPushRequest.putEndTime(endTime);
            configSender.sendTransaction("CFG_000007", configPushRequest, true);
        } catch (Exception e) {
            ErrorDialogs.showErrorDialogWithTitle(this, e, getString(R.string.err_msg_tran_network_request), null);
        }
    }

    public static void sendLimitTimeFor(SettingPushLimitTimeActivity activity) {
        activity.sendLimitTime();
    }
}
