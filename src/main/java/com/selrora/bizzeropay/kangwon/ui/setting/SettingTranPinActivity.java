/*
 * Runs the transaction PIN and biometric settings screen. The change row opens
 * PinTranSettingActivity with PIN_UPDATE. The reset row opens a phone certification web page, and
 * after a successful certification it opens PinTranSettingActivity with PIN_RESET. On start, a
 * CFG_000006 reply sets the biometric switch and stores the flag. Turning biometrics on first
 * needs transaction PIN verification. Turning them off sends CFG_000004 at once. The switch moves
 * only when a server reply arrives, and the static helpers let listener classes outside the
 * activity reach its private methods.
 */
package com.selrora.bizzeropay.kangwon.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.BaseActivity;
import com.selrora.bizzeropay.kangwon.ui.pin.tran.PinTranSettingActivity;
import com.selrora.bizzeropay.kangwon.ui.pin.tran.PinTranVerifyActivity;
import com.selrora.bizzeropay.kangwon.web.ui.WebActivity;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;
import com.brilalin.sws.pref.PreferenceDelegator;

import unnamed.ActionCodes;
import unnamed.BiometricHelper;
import unnamed.PushSettingSendMessage;
import unnamed.DialogHelper;
import unnamed.ErrorDialogs;
import unnamed.PinSettingDialogListener;
import unnamed.ResultCallback;
import unnamed.ResultNotifier;
import unnamed.StatusResponseMessage;
import unnamed.TextCodec;
import unnamed.TextDecoder;
import unnamed.TranPinRunnable;
import unnamed.TxNetworkManager;

public class SettingTranPinActivity extends BaseActivity implements ResultNotifier, ResultCallback {

    private ViewGroup changeTranNumberItem;
    private ViewGroup resetTranNumberItem;
    /**
     * Shows the server's biometric setting. It is changed only in notifyResult, never directly by
     * a tap.
     */
    private Switch bioSwitch;

    private void initViews() {
        initTitleBar(R.id.comm_title_bar);
        changeTranNumberItem = (ViewGroup) findViewById(R.id.ll_item_change_tran_number);
        changeTranNumberItem.setOnClickListener(this);
        resetTranNumberItem = (ViewGroup) findViewById(R.id.ll_item_reset_tran_number);
        resetTranNumberItem.setOnClickListener(this);

        bioSwitch = (Switch) findViewById(R.id.btn_switch_bio_setting);
        final View llBioSetting = findViewById(R.id.ll_bio_setting);
        // The whole row is clickable rather than the switch, so every change goes through onClick
        // and the server.
        llBioSetting.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // BaseActivity.onClick runs first for every click, before the ids handled below.
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_item_change_tran_number:
                intent = new Intent(this, PinTranSettingActivity.class);
                intent.setAction(String.valueOf(ActionCodes.PIN_UPDATE));
                startActivity(intent);
                break;
            case R.id.ll_item_reset_tran_number:
                intent = new Intent(this, WebActivity.class);
                // The certification URL is read from the in-memory preferences. The page's result
                // comes back under PHONE_CERT.
                intent.putExtra("EXTRA_WEB_VIEW_URL", MemoryPreferenceDelegator.getInstance().get("KEY_MEM_PREF_MG_PHONE_CERT_URL"));
                startActivityForResult(intent, ActionCodes.PHONE_CERT);
                break;
            case R.id.ll_bio_setting:
                // Biometrics are offered only on API 23 or later and when the helper reports them
                // available. Otherwise the helper's availability message is shown with
                // PinSettingDialogListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && BiometricHelper.getInstance(this).isAvailable()) {
                    // If the switch is off, enabling starts with PIN verification. If it is on,
                    // the opposite state is sent right away, so a checked switch sends false.
                    if (!bioSwitch.isChecked()) {
                        startBioVerify();
                    } else {
                        sendBioConfig(!bioSwitch.isChecked(), this);
                    }
                } else {
                    DialogHelper.showAlert(this, BiometricHelper.getInstance(this).getAvailabilityMessage(), new PinSettingDialogListener(this));
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_tran_pin);
        initViews();
        requestBioStatus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case ActionCodes.TRAN_PIN_AUTH:                // Tran Pin 완료
                // After PIN verification succeeds, TranPinRunnable runs on this activity after 500
                // ms. Any other result changes nothing.
                if (resultCode == RESULT_OK) {
                    Handler handler = new Handler();
                    handler.postDelayed(new TranPinRunnable(this), 500);
                }
                break;

            case ActionCodes.PHONE_CERT:              // 휴대폰 인증
                switch (resultCode) {
                    // Only a successful certification leads on to setting a new PIN; any other
                    // result is ignored.
                    case RESULT_OK:
                        // 휴대폰 본인인증 완료 시, pin 설정페이지 호출한다.
                        Intent setPinInt = new Intent(SettingTranPinActivity.this, PinTranSettingActivity.class);
                        setPinInt.setAction(String.valueOf(ActionCodes.PIN_RESET));          // TRAN pin resetting
                        startActivity(setPinInt);
                        break;
                    default:
                        break;
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void startBioVerify() {
        Intent intent = new Intent(this, PinTranVerifyActivity.class);
        intent.setAction(String.valueOf(ActionCodes.TRAN_PIN_AUTH));
        // Marks the verification with EXTRA_CHECK_BIO. Its outcome returns to onActivityResult
        // under TRAN_PIN_AUTH.
        intent.putExtra("EXTRA_CHECK_BIO", true);
        startActivityForResult(intent, ActionCodes.TRAN_PIN_AUTH);
    }

    private void requestBioStatus() {
        TxNetworkManager networkManager = new TxNetworkManager(this, this);
        // Called from onCreate after initViews, because the reply writes to bioSwitch.
        networkManager.sendPlainRequest("CFG_000006", true);
    }

    /**
     * bioOn is the state being requested. The reply goes to the given notifier, and every caller
     * in this class passes the activity. An exception while building or sending the message shows
     * the request error dialog.
     */
    private void sendBioConfig(boolean bioOn, ResultNotifier notifier) {
        try {
            PushSettingSendMessage requestMessage = new PushSettingSendMessage();
            requestMessage.putBioAuthFlag(bioOn);
            TxNetworkManager networkManager = new TxNetworkManager(this, notifier);
            networkManager.sendTransaction("CFG_000004", requestMessage, true);
        } catch (Exception e) {
            ErrorDialogs.showErrorDialogWithTitle(this, e, getString(R.string.err_msg_tran_network_request), null);
        }
    }

    @Override
    public void notifyResult(Context context, String trCode, Object data) {
        try {
            if (trCode.equals("CFG_000006")) {
                StatusResponseMessage responseMessage = new StatusResponseMessage(data);
                bioSwitch.setChecked(responseMessage.isBioAuthOn());
                // Persists the server's raw flag string unchanged under the biometric key.
                PreferenceDelegator.getInstance(this).put("KEY_PREF_APP_CONF_BIO_AUTH_YN", responseMessage.getBioAuthYn());
            } else if (trCode.equals("CFG_000004")) {
                // The CFG_000004 reply is not parsed. The switch is simply inverted, since the
                // request always asked for the opposite of the shown state. Example: switch off,
                // true is sent, the reply turns the switch on, and the stored flag is rewritten
                // from the new checked state.
                bioSwitch.setChecked(!bioSwitch.isChecked());
                PreferenceDelegator.getInstance(this).put("KEY_PREF_APP_CONF_BIO_AUTH_YN",
                        bioSwitch.isChecked() ? TextCodec.decode("") : TextDecoder.decode(""));
            }

        } catch (Exception e) {
            ErrorDialogs.showErrorDialogWithTitle(this, e, getString(R.string.err_msg_tran_network_response), null);
        }
    }

    @Override
    public void notifyResultWithDetail(Context context, String trCode, String detailInfo, Object data) {

    }

    @Override
    public void onSuccess() {
        sendBioConfig(!bioSwitch.isChecked(), this);
    }

    /**
     * A cancelled authentication leaves the switch and the server setting as they are.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onError(int errorCode, String message) {
        // Shows the helper's message joined with its numeric error code.
        DialogHelper.showMessage(this, message + TextCodec.decode("") + errorCode + TextDecoder.decode(""));
    }

    private void startBiometricAuthInternal() {
        // The activity is both the context and the callback, so the outcome lands in onSuccess,
        // onCancel or onError.
        BiometricHelper.getInstance(this).authenticate(this, this);
    }

    /**
     * These static wrappers give classes outside the activity access to its private methods.
     */
    public static void startBiometricAuth(SettingTranPinActivity activity) {
        activity.startBiometricAuthInternal();
    }

    public static void sendBioConfigFor(SettingTranPinActivity activity, boolean bioOn, ResultNotifier notifier) {
        activity.sendBioConfig(bioOn, notifier);
    }
}
