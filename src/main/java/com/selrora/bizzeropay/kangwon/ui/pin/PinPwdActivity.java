package com.selrora.bizzeropay.kangwon.ui.pin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.BaseActivity;
import com.selrora.bizzeropay.kangwon.web.ui.WebActivity;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;
import com.softsecurity.transkey.TransKeyActivity;

import unnamed.ActionCodes;
import unnamed.BasicTxMessage;
import unnamed.DialogHelper;
import unnamed.KeypadShowRunnable;
import unnamed.PinPwdDialogListener;
import unnamed.ResultNotifier;
import unnamed.TransKeyManager;
import unnamed.TxNetworkManager;

/**
 * 보안 키패드 비밀번호 입력 화면의 공통 부모
 * 하위 화면은 super.onCreate 전에 인텐트에 키패드 옵션(최대 길이, 입력 횟수, 단계별 안내 문구)을 넣는다.
 * 키패드 결과는 onKeypadResult(Intent)로, 거래 결과는 onTranSuccess / onTranError 로 받는다.
 */
public abstract class PinPwdActivity extends BaseActivity implements ResultNotifier {

    // 보안 키패드 화면 요청 코드
    private static final int REQUEST_SEC_KEYPAD = ActionCodes.SEC_KEYPAD;

    public final SecureKeypad keypad = new SecureKeypad();

    protected String[] inputData;
    protected int inputIndex;

    protected View pinResetLayout;
    protected Button pinResetButton;
    protected View bioAuthLayout;
    public CheckBox bioAuthCheckBox;

    private int maxLength;
    private String[] guideMsgData;
    private TextView guideMsgView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_pwd);

        Intent intent = getIntent();
        maxLength = intent.getIntExtra("EXTRA_SEC_KEYPAD_MAX_LENGTH", 0);
        int inputCnt = intent.getIntExtra("EXTRA_SEC_KEYPAD_INPUT_CNT", 1);

        // 안내 문구: 단계별 배열 또는 한 단계 문자열
        guideMsgData = intent.getStringArrayExtra("EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA");
        if (guideMsgData == null)
            guideMsgData = new String[] {intent.getStringExtra("EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA")};

        inputData = new String[inputCnt];
        inputIndex = 0;

        guideMsgView = (TextView) findViewById(R.id.tv_guide_msg);
        pinResetLayout = findViewById(R.id.ll_pin_reset);
        pinResetButton = (Button) findViewById(R.id.btn_pin_reset);
        pinResetButton.setOnClickListener(this);
        bioAuthLayout = findViewById(R.id.ll_bio_auth);
        bioAuthCheckBox = (CheckBox) findViewById(R.id.cb_bio_auth);

        showInputStep();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pin_reset:
                // 비밀번호 재설정: 휴대폰 본인인증 후 onActivityResult(ActionCodes.PHONE_CERT)
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("EXTRA_WEB_VIEW_URL", MemoryPreferenceDelegator.getInstance().get("KEY_MEM_PREF_MG_PHONE_CERT_URL"));
                startActivityForResult(intent, ActionCodes.PHONE_CERT);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SEC_KEYPAD) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        // 키패드를 취소하면 입력 화면도 닫는다
        if (resultCode == RESULT_OK)
            onKeypadResult(data);
        else
            finishWithResult(false, null);
    }

    /**
     * 키패드 입력 완료 (하위 화면에서 현재 단계의 입력을 처리)
     */
    public abstract void onKeypadResult(Intent intent);

    /**
     * 키패드 결과를 현재 단계의 입력값으로 저장한다.
     * 자릿수가 모자라면 같은 단계를 다시 입력받고, 재입력 단계에서 앞 단계와 다르면 처음부터 다시 입력받는다.
     *
     * @return 다음 처리를 계속할지 여부
     */
    protected boolean readKeypadResult(Intent intent) {
        String input = intent == null ? null : intent.getStringExtra(TransKeyActivity.EXTRA_INPUT);

        if (input == null || input.length() != maxLength) {
            showInputStep();
            return false;
        }

        inputData[inputIndex] = input;

        if (inputIndex > 0 && isInputComplete() && !input.equals(inputData[inputIndex - 1])) {
            DialogHelper.showDialog(this, getString(R.string.msg_pin_mismatch), new PinPwdDialogListener(this));
            return false;
        }

        return true;
    }

    /**
     * 현재 단계가 마지막 입력 단계인지 여부
     */
    protected boolean isInputComplete() {
        return inputIndex >= inputData.length - 1;
    }

    protected void moveNextInput() {
        inputIndex++;
        showInputStep();
    }

    protected void resetInput() {
        inputData = new String[inputData.length];
        inputIndex = 0;
        showInputStep();
    }

    protected void finishWithResult(boolean isSuccess, Intent result) {
        setResult(isSuccess ? RESULT_OK : RESULT_CANCELED, result);
        finish();
    }

    /**
     * 입력한 비밀번호의 사용 가능 여부 검증을 요청한다.
     */
    protected void requestPinCheck(String pinNumber, ResultNotifier notifier) throws Exception {
        BasicTxMessage txMsg = new BasicTxMessage();

        txMsg.setPinNumber(pinNumber);

        new TxNetworkManager(this, notifier).sendTransaction("", txMsg, true);
    }

    // 불일치 안내 확인 시 처음부터 다시 입력
    public void onDialogClick() {
        resetInput();
    }

    public void onTranSuccess(Context context, String txCode, Object parser) {
    }

    public void onTranError(Context context, String errorCode, String errorMessage, Object parser) {
    }

    @Override
    public void notifyResult(Context context, String txCode, Object data) {
        onTranSuccess(context, txCode, data);
    }

    @Override
    public void notifyResultWithDetail(Context context, String errorCode, String errorMessage, Object data) {
        onTranError(context, errorCode, errorMessage, data);
    }

    // 현재 단계의 안내 문구를 표시하고 키패드를 띄운다
    private void showInputStep() {
        guideMsgView.setText(guideMsgData[inputIndex]);
        new Handler().post(new KeypadShowRunnable(this));
    }

    /**
     * TransKey 보안 키패드 화면을 띄우는 키패드 제어
     */
    public class SecureKeypad {
        public void showKeypad(int keypadType) {
            Intent intent = TransKeyManager.getInstance(PinPwdActivity.this).buildIntent(
                    0, 0, guideMsgView.getText().toString(), null, maxLength, keypadType, null, maxLength, null, 0, 0);
            startActivityForResult(intent, REQUEST_SEC_KEYPAD);
        }
    }
}
