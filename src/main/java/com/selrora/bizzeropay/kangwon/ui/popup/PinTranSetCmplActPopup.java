/*
 * Shows the popup that appears after the PIN or quick payment has been registered, and offers to
 * turn on biometric login before it closes. Confirm either closes at once or, on API 23 and up
 * with biometrics available, asks through a dialog whose listener calls back into
 * startBiometricAuth or closePopup. A successful authentication sends a CFG_000004 setting with
 * the bio flag set, and the popup closes when that transaction reports back in notifyResult.
 */
package com.selrora.bizzeropay.kangwon.ui.popup;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.BaseActivity;

import unnamed.BiometricHelper;
import unnamed.PushSettingSendMessage;
import unnamed.KeyStringDecoder;
import unnamed.PinSetCompleteClickListener;
import unnamed.TxNetworkManager;
import unnamed.ErrorDialogs;
import unnamed.ResultNotifier;
import unnamed.DialogHelper;
import unnamed.ResultCallback;

/**
 * 결제시 핀등록/간편결제 완료 팝업
 * 이 창에서 생체인증 등록을 할 수 있음.
 */
public class PinTranSetCmplActPopup extends BaseActivity implements View.OnClickListener, ResultCallback, ResultNotifier
{
    @Override
    public void notifyResult(Context context, String code, Object responseMessage)
    {
        // Only the reply to the bio setting request closes the window; failures reported through
        // notifyResultWithDetail leave it open.
        if("CFG_000004".equals(code))
        {
            closePopup();
        }
    }

    @Override
    public void notifyResultWithDetail(Context context, String code, String subCode, Object responseMessage)
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pupup_pin_tran_set_cmpl);
        // 타이틀바 초기화
        initTitleBar(R.id.comm_title_bar);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_confirm :
                // Biometric checking is skipped below Android M, and the popup simply closes
                // there.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    // BiometricHelper is reached through getInstance, not built here.
                    BiometricHelper biometricHelper= BiometricHelper.getInstance(this);
                    // 생체인증 사용가능 할 경우 등록여부 묻기
                    if(biometricHelper.isAvailable())
                    {
                        // 생체인증 등록하시겠습니까?
                        DialogHelper.showConfirm(this, getString(R.string.title_confirm_reg_bio)
                                , getString(R.string.msg_confirm_reg_bio), new PinSetCompleteClickListener(this)
                                , getString(R.string.btn_setting_bio), getString(R.string.btn_not_use));
                    }
                    // 생체인증 사용 불가능 할 경우 바로 창 닫기
                    else
                    {
                        closePopup();
                    }
                }
                else
                {
                    closePopup();
                }
                break;

            default :
                super.onClick(v);
                break;
        }
    }

    /**
     * 핀등록 서버로 전송 요청
     */
    private void requestBioAuthEnable()
    {
        try
        {
            PushSettingSendMessage settingMessage = new PushSettingSendMessage();
            settingMessage.putBioAuthFlag(true);
            // The activity passes itself as the notifier, so the reply reaches notifyResult above
            // with code CFG_000004.
            new TxNetworkManager(this, this).sendTransaction("CFG_000004", settingMessage, true);
        }
        catch (Exception e)
        {
            ErrorDialogs.showErrorDialogWithTitle(this, e, getString(R.string.err_msg_tran_network_request), null);
        }
    }

    @Override
    public void onCancel()
    {

    }

    @Override
    public void onSuccess()
    {
        // Only after a successful biometric check is the server told to enable biometric login.
        requestBioAuthEnable();
    }

    @Override
    public void onError(int code, String message)
    {
        // The message is shown with the numeric error code added, and the popup stays open.
        DialogHelper.showMessage(this, message + BiometricHelper.xorDecode("") + code + KeyStringDecoder.decode(""));
    }

    /**
     * 생체인증 진행
     * 생체인증 성공 실패 callback : {@link #onSuccess()},{@link #onCancel()},{@link #onError(int, String)}
     */
    private void startBiometricAuth()
    {
        BiometricHelper biometricHelper = BiometricHelper.getInstance(this);
        // The activity serves as both the context and the callback, so the result lands in
        // onSuccess, onCancel or onError.
        biometricHelper.authenticate(this, this);
    }

    /**
     * 창 닫기 수행.
     */
    private void closePopup()
    {
        finish();
    }

    // 외부 리스너 클래스에서 사용하는 접근자
    public static void closePopup(PinTranSetCmplActPopup popup)
    {
        popup.closePopup();
    }

    public static void startBiometricAuth(PinTranSetCmplActPopup popup)
    {
        popup.startBiometricAuth();
    }
}
