/*
 * Runs the push notification settings screen. On create it requests CFG_000006, and the reply sets
 * the push, marketing and payment-notification switches. The reply also shows or hides the status
 * text from the push limit flag and caches that flag and the limit times in memory for
 * SettingPushLimitTimeActivity. The push and payment rows flip their switch and then save all
 * three switches with CFG_000004. The marketing row opens a confirmation through
 * MarketingDialogListener, which can reach the switch and the save through the static helpers. The
 * limit time row opens SettingPushLimitTimeActivity, and on return the status text is refreshed
 * from the cached flag.
 */
package com.selrora.bizzeropay.kangwon.ui.setting.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.BaseActivity;
import com.brilalin.jex.action.JexBaseWebAction;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;

import unnamed.ActionCodes;
import unnamed.PushSettingSendMessage;
import unnamed.DialogHelper;
import unnamed.ErrorDialogs;
import unnamed.MarketingDialogListener;
import unnamed.ResultNotifier;
import unnamed.StatusResponseMessage;
import unnamed.StringCodec;
import unnamed.TxNetworkManager;

public class SettingPushActivity extends BaseActivity implements ResultNotifier {
    private LinearLayout pushLayout;
    private Switch pushSwitch;
    private LinearLayout marketingLayout;
    private Switch marketingSwitch;
    private LinearLayout paymentLayout;
    private Switch paymentSwitch;
    private LinearLayout limitTimeLayout;
    /**
     * Visible or gone depending on the push limit flag, from the server reply or from the cache.
     */
    private TextView statusText;
    /**
     * Shared by the initial request and every save. It is replaced on each onResume.
     */
    private TxNetworkManager configSender;

    private void initViews() {
        initTitleBar(R.id.comm_title_bar);
        pushLayout = (LinearLayout) findViewById(R.id.ll_push_setting);
        pushSwitch = (Switch) findViewById(R.id.btn_switch_push_setting);
        marketingLayout = (LinearLayout) findViewById(R.id.ll_marketing_setting);
        marketingSwitch = (Switch) findViewById(R.id.btn_switch_marketing_setting);
        paymentLayout = (LinearLayout) findViewById(R.id.ll_payment_setting);
        paymentSwitch = (Switch) findViewById(R.id.btn_switch_payment_setting);
        limitTimeLayout = (LinearLayout) findViewById(R.id.ll_limit_time_setting);

        pushLayout.setOnClickListener(this);
        marketingLayout.setOnClickListener(this);
        paymentLayout.setOnClickListener(this);
        limitTimeLayout.setOnClickListener(this);

        statusText = (TextView) findViewById(R.id.tv_status);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_push);
        initViews();
        // Must exist before requestPushConfig, which sends through it.
        configSender = new TxNetworkManager(this, this);
        requestPushConfig();
    }

    @Override
    public void notifyResult(Context context, String trCode, Object data) {
        try {
            if (trCode.equals("CFG_000006")) {
                StatusResponseMessage responseMessage = new StatusResponseMessage(data);
                // Each switch is checked when the server's flag equals its comparison string,
                // ignoring case.
                pushSwitch.setChecked(responseMessage.getPushRegYn().equalsIgnoreCase(StringCodec.decode("")));
                marketingSwitch.setChecked(responseMessage.getMarketingYn().equalsIgnoreCase(JexBaseWebAction.decode("")));
                paymentSwitch.setChecked(responseMessage.getPushAprNotiYn().equalsIgnoreCase(StringCodec.decode("")));
                statusText.setVisibility(responseMessage.getPushLimitYn().equalsIgnoreCase(JexBaseWebAction.decode("")) ? View.GONE : View.VISIBLE);
                // The limit flag and times are cached under the keys that
                // SettingPushLimitTimeActivity reads on start, so that screen opens without its
                // own request.
                MemoryPreferenceDelegator.getInstance().put("", responseMessage.getPushLimitYn());
                MemoryPreferenceDelegator.getInstance().put("KEY_PUSH_LMT_STR_TM", responseMessage.getPushLimitStartTime());
                MemoryPreferenceDelegator.getInstance().put("KEY_PUSH_LMT_END_TM", responseMessage.getPushLimitEndTime());

            } else if (trCode.equals("CFG_000004")) {
                // nothing to update after saving
            }
        } catch (Exception e) {
            ErrorDialogs.showErrorDialogWithTitle(this, e, getString(R.string.err_msg_tran_network_response), null);
        }
    }

    @Override
    public void notifyResultWithDetail(Context context, String trCode, String detailInfo, Object data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only PUSH_LIMIT_TIME is handled, whatever the result code. The status text is recomputed
        // from the cache, which the limit time screen updates whenever its own reply arrives.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ActionCodes.PUSH_LIMIT_TIME) {
            String pushAlarmTotalYn = MemoryPreferenceDelegator.getInstance().get("");
            statusText.setVisibility(pushAlarmTotalYn.equalsIgnoreCase(JexBaseWebAction.decode("")) ? View.GONE : View.VISIBLE);
        }
    }

    private void requestPushConfig() {
        configSender.sendPlainRequest("CFG_000006", true);
    }

    /**
     * All three switch states are sent each time, so a save carries the full set and not only the
     * changed value. Any exception shows the request error dialog.
     */
    private void sendPushConfig() {
        try {
            PushSettingSendMessage configPushRequest = new PushSettingSendMessage();
            configPushRequest.putPushRegYn(pushSwitch.isChecked() ? JexBaseWebAction.decode("") : StringCodec.decode(""));
            configPushRequest.putMarketingYn(marketingSwitch.isChecked() ? JexBaseWebAction.decode("") : StringCodec.decode(""));
            configPushRequest.putPushAprNotiYn(paymentSwitch.isChecked() ? JexBaseWebAction.decode("") : StringCodec.decode(""));
            configSender.sendTransaction("CFG_000004", configPushRequest, true);
        } catch (Exception e) {
            ErrorDialogs.showErrorDialogWithTitle(this, e, getString(R.string.err_msg_tran_network_request), null);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_push_setting:
                // The switch is flipped before sending so the message carries the new value.
                // Example: push on, tap, and the switch turns off; off is sent for push while
                // marketing and payment keep their current values.
                pushSwitch.setChecked(!pushSwitch.isChecked());
                sendPushConfig();
                break;
            case R.id.ll_marketing_setting:
                // The message depends on the current state: a checked switch shows the turning-off
                // text, and an unchecked one the turning-on text. The switch is not changed here;
                // the listener gets the activity.
                DialogHelper.showChoice(this,
                        getString(R.string.marketing_title),
                        marketingSwitch.isChecked() ? getString(R.string.marketing_msg_n) : getString(R.string.marketing_msg_y),
                        new MarketingDialogListener(this),
                        getString(R.string.btn_yes),
                        getString(R.string.btn_no));
                break;
            case R.id.ll_payment_setting:
                paymentSwitch.setChecked(!paymentSwitch.isChecked());
                sendPushConfig();
                break;
            case R.id.ll_limit_time_setting:
                Intent intent = new Intent(this, SettingPushLimitTimeActivity.class);
                // The result code is used only to trigger the status text refresh in
                // onActivityResult.
                startActivityForResult(intent, ActionCodes.PUSH_LIMIT_TIME);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // A new manager is built on every resume, replacing the one from onCreate, so a first
        // start creates two.
        configSender = new TxNetworkManager(this, this);

    }

    public static Switch getMarketingSwitch(SettingPushActivity activity) {
        return activity.marketingSwitch;
    }

    public static void sendPushConfigFor(SettingPushActivity activity) {
        activity.sendPushConfig();
    }
}
