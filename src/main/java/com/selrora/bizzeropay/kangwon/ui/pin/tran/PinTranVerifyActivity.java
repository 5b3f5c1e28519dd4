/*
 * Verifies the six-character transaction PIN, optionally followed by biometrics, and on success
 * finishes with the launching intent as result data. In onCreate, biometric authentication starts
 * at once when the stored biometric preference matches the expected value. Otherwise the opt-in
 * area is shown only on Android M or later with an available sensor and no EXTRA_CHECK_BIO flag
 * set. A completed entry is sent as one of two transactions chosen by the action; on success, a
 * checked biometric box triggers authentication before finishing. Any transaction error clears the
 * entry, and a successful phone certification result opens the reset flow of the transaction PIN
 * setting screen.
 */
package com.selrora.bizzeropay.kangwon.ui.pin.tran;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.pin.PinPwdActivity;
import com.brilalin.sws.pref.PreferenceDelegator;

import unnamed.ActionCodes;
import unnamed.AppException;
import unnamed.BiometricFallbackListener;
import unnamed.BiometricHelper;
import unnamed.ConfigUpdateMessage;
import unnamed.DataTxMessage;
import unnamed.DialogHelper;
import unnamed.ErrorDialogs;
import unnamed.PinTranVerifyCallbackImpl;
import unnamed.ResultCallback;
import unnamed.ResultNotifier;
import unnamed.TranVerifyCallback;
import unnamed.TxNetworkManager;

/**
 * 거래비밀번호 검증 액티비티
 */
public class PinTranVerifyActivity extends PinPwdActivity implements ResultNotifier {

    /**
     * Action read once in onCreate; it selects which PIN transaction onKeypadResult sends.
     */
    private String action;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();

        // Same six-character length as the setting screen; a single guide string is passed and no
        // input count is set.
        intent.putExtra("EXTRA_SEC_KEYPAD_MAX_LENGTH", 6);
        intent.putExtra(
                "EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA"
                , String.format(getString(R.string.guide_msg_input_tran_pin), 6)
        );

        action = getIntent().getAction();

        setIntent(intent);

        super.onCreate(savedInstanceState);

        // Unlike the setting screens, the reset entry point is shown here, labelled as transaction
        // PIN reset.
        pinResetLayout.setVisibility(View.VISIBLE);

        pinResetButton.setText(getString(R.string.btn_tran_pin_reset));

        // 생체인증 사용 설정에 따른 UI 세팅
        if (AppException.decodeString("").equals(PreferenceDelegator.getInstance(this).get("KEY_PREF_APP_CONF_BIO_AUTH_YN")))
        {
            // When biometrics are already enabled, authentication starts immediately and the
            // opt-in area is hidden.
            authenticateWithBiometric(this, new PinTranVerifyCallbackImpl(this));

            bioAuthLayout.setVisibility(View.GONE);

        } else {
            // 생체인증 센서등록 여부 체크
            BiometricHelper helper = BiometricHelper.getInstance(this);
            // The opt-in area needs API 23 or later and an available sensor. EXTRA_CHECK_BIO set
            // to true hides it, and a missing extra leaves isChecked false, so the area is shown.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && helper.isAvailable())
            {
                boolean isChecked = false;
                if (getIntent().hasExtra("EXTRA_CHECK_BIO"))
                    isChecked = getIntent().getBooleanExtra("EXTRA_CHECK_BIO", false);

                bioAuthLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);

            } else
            {
                bioAuthLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onKeypadResult(Intent intent) {
        if (!readKeypadResult(intent)) return;

        // Sends once all entries are in; otherwise the keypad advances to the next entry.
        if (isInputComplete())
        {
            try {
                // TRAN_PIN_AUTH and TRAN_PIN_VERIFY choose different transactions; any other
                // action sends nothing and leaves the keypad as it is.
                if (String.valueOf(ActionCodes.TRAN_PIN_AUTH).equals(action))
                    sendTranPinAuth(inputData[0]);
                else if (String.valueOf(ActionCodes.TRAN_PIN_VERIFY).equals(action))
                    sendVerifyRequest(inputData[0]);

            } catch (Exception e) {
                ErrorDialogs.showDefaultErrorDialog(this, e, null);
            }
        }
        else
        {
            moveNextInput();
        }
    }

    @Override
    public void onTranSuccess(Context context, String txCode, Object parser) {
        // When either PIN transaction succeeds, a checked opt-in box leads into biometric
        // authentication; otherwise the screen finishes with the original intent as result data.
        if ("".equals(txCode) || "CFG_000011".equals(txCode))
        {
            // 생체인증 체크여부
            if (bioAuthCheckBox.isChecked())
            {
                // 생체인증 성공 이벤트 콜백 생성(this), 리스너 콜백 생성(context)
                authenticateWithBiometric(this, new TranVerifyCallback(this, context));
            }
            else
            {
                // Returns the launching intent as result data, so the caller gets back the extras
                // it sent.
                finishWithResult(true, getIntent());
            }
        }
    }

    @Override
    public void onTranError(Context context, String errorCode, String errorMessage, Object parser) {
        // Every error, whatever its code, just clears the entry; the parent's onTranError is not
        // called.
        resetInput();
    }

    /**
     * 생체인증 수행
     */
    private void authenticateWithBiometric(Context context, ResultCallback callback) {
        // 생체인증 헬퍼 클래스
        BiometricHelper helper = BiometricHelper.getInstance(context);

        // This is the same API 23 and availability check as in onCreate. When it fails, the user
        // sees the helper's availability message with a fallback listener instead of a biometric
        // prompt.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && helper.isAvailable())
        {
            // 생체인증 요청
            helper.authenticate(this, callback);
        }
        else
        {
            DialogHelper.showDialog(context, helper.getAvailabilityMessage(), new BiometricFallbackListener(this, context));
        }
    }

    /**
     * CFG_000011 거래 전문을 송신한다.
     *
     * @param old 비밀번호 키패드에서 취득한 데이터
     * @throws Exception
     */
    private void sendVerifyRequest(String old) throws Exception {
        ConfigUpdateMessage txMsg = new ConfigUpdateMessage();

        txMsg.putTranPin(old);

        // The success is handled in onTranSuccess under CFG_000011.
        new TxNetworkManager(this, this).sendTransaction("CFG_000011", txMsg, true);
    }

    /**
     * 거래비밀번호 검증에 대한 거래 전문을 송신한다. (거래비밀번호 검증요청)
     *
     * @param pinNumber 비밀번호 키패드에서 취득한 데이터
     * @throws Exception
     */
    private void sendTranPinAuth(String pinNumber) throws Exception {
        DataTxMessage txMsg = new DataTxMessage();

        txMsg.putTranPin(pinNumber);

        new TxNetworkManager(this, this).sendTransaction("", txMsg, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode)
        {
            case ActionCodes.PHONE_CERT:
                // A cancelled or failed certification returns without starting anything.
                if (RESULT_OK != resultCode) return;

                Intent movePage = new Intent(this, PinTranSettingActivity.class);
                movePage.setAction(String.valueOf(ActionCodes.PIN_RESET));
                // Starts the transaction PIN reset flow without waiting for a result, and this
                // screen is not finished.
                startActivity(movePage);
                break;

            default:
                // Only request codes other than PHONE_CERT reach the parent's handler.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * The three static forwarders each call finishWithResult, which lets code outside the class
     * close this screen with a result.
     */
    public static void forwardVerifyResult(PinTranVerifyActivity activity, boolean finish, Intent result) {
        activity.finishWithResult(finish, result);
    }

    public static void forwardVerifyOutcome(PinTranVerifyActivity activity, boolean finish, Intent result) {
        activity.finishWithResult(finish, result);
    }

    public static void forwardVerifyStatus(PinTranVerifyActivity activity, boolean finish, Intent result) {
        activity.finishWithResult(finish, result);
    }
}
