/*
 * Screen where the user enters a payment amount for a merchant described by a PayData parcel taken
 * from the launching intent. onCreate stops with an alert if that parcel is missing, and otherwise
 * binds the views and focuses the amount field. On confirm, the entered text is stripped of
 * formatting and checked against the single-transaction limit. It is then stored on the PayData,
 * and the confirmation screen is started for a result; a RESULT_OK reply closes this screen too.
 * Static accessors let code outside the class reach the button and field and trigger a refocus.
 */
package com.selrora.bizzeropay.kangwon.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.data.pay.PayData;
import com.selrora.bizzeropay.kangwon.ui.BaseActivity;
import com.brilalin.sws.util.ComUtil;
import com.brilalin.sws.util.Convert;

import unnamed.ActionCodes;
import unnamed.AmountTextWatcher;
import unnamed.AmtInputFinishListener;
import unnamed.EditTextHelper;
import unnamed.ErrorDialogs;
import unnamed.StringDecoder;

/**
 * 결제금액 입력 페이지
 */
public class PayAmtInputActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Payment context from the intent; it stays null only when the extra is absent, and then
     * onCreate returns before any view is bound.
     */
    private PayData payData;

    private EditText amountInput;

    private Button confirmButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_amt_input);

        Bundle bundleParam = getIntent().getExtras();

        // Intent Data 취득
        if (bundleParam != null && bundleParam.containsKey("EXTRA_PAY_DATA"))
            payData = bundleParam.getParcelable("EXTRA_PAY_DATA");

        if (payData == null) {
            // Returning right after the alert means bindViews never runs, so amountInput and
            // confirmButton stay null for the rest of this activity's life.
            ErrorDialogs.showAlertDialog(this, getString(R.string.err_msg_data) + StringDecoder.decodeString("") + getString(R.string.err_msg_not_pay_data), new AmtInputFinishListener(this));
            return;
        }

        bindViews();

        focusAmountInput();
    }

    private void bindViews() {
        initTitleBar(R.id.comm_title_bar);

        ((TextView) findViewById(R.id.tv_franchisee_nm)).setText(payData.getFranchiseeName());

        findViewById(R.id.tv_label_won).setVisibility(View.INVISIBLE);

        amountInput = (EditText) findViewById(R.id.et_pay_amt);
        amountInput.setOnClickListener(this);
        amountInput.setGravity(Gravity.START);
        amountInput.addTextChangedListener(new AmountTextWatcher(this));

        confirmButton = (Button) findViewById(R.id.btn_amt_input_confirm);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        hideKeyboard();

        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.et_pay_amt:
                focusAmountInput();
                break;

            case R.id.btn_amt_input_confirm:
                // An empty field returns without any check, so no empty amount is parsed or
                // stored.
                if (amountInput.getText().length() == 0) return;

                String payAmtStr = Convert.strAmount.nonFormat(amountInput.getText().toString());

                // The unformatted string is parsed to a double only for the limit check; the
                // string itself is what gets stored on PayData.
                if (!checkMaxAmount(Double.valueOf(payAmtStr))) break;

                payData.setPayAmount(payAmtStr);

                Intent intent = new Intent(this, PayAmtConfirmActivity.class);
                intent.putExtra("EXTRA_PAY_DATA", payData);
                // The PayData, now carrying the amount, goes to the confirm screen; its reply
                // comes back in onActivityResult under PAY_CONFIRM.
                startActivityForResult(intent, ActionCodes.PAY_CONFIRM);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case ActionCodes.PAY_CONFIRM:
                // Only a successful confirmation closes this screen; any other result leaves the
                // user here to edit the amount.
                if (RESULT_OK == resultCode)
                    finish();
                break;
        }
    }

    private void focusAmountInput() {
        // Guards callers that run when bindViews never ran because the payment data was missing.
        if (amountInput == null) return;

        amountInput.requestFocus();

        EditTextHelper.postToView(this, amountInput);

        // Places the caret after the last character of the current text.
        amountInput.setSelection(amountInput.getText().length());
    }

    /**
     * 1회 거래 금액 한도를 확인한다.
     *
     * @param amount 결제할 금액
     */
    private boolean checkMaxAmount(Double amount) {
        // 1회 거래 금액 한도 체크 (한도가 음수이면 체크하지 않음)
        if (0.0 <= payData.getOnceMaxAmount() &&
                amount > payData.getOnceMaxAmount()) {
            // Example: with a limit of 100000, an amount of 150000 shows this alert and returns
            // false, so onClick stops. A negative limit such as -1 skips the check, so any amount
            // passes.
            ErrorDialogs.showAlertDialog(this, getString(R.string.err_once_max_amt), null);
            return false;
        }

        return true;
    }

    private void hideKeyboard() {
        ComUtil.softkeyboardHide(this, amountInput);
    }

    /**
     * @return Button
     */
    public static Button getConfirmButton(PayAmtInputActivity activity) {
        return activity.confirmButton;
    }

    /**
     * @return EditText
     */
    public static EditText getAmountInput(PayAmtInputActivity activity) {
        return activity.amountInput;
    }

    /**
     * 입력 포커스 on
     */
    public static void refocusAmountInput(PayAmtInputActivity activity) {
        activity.focusAmountInput();
    }
}
