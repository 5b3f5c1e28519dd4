/*
 * Dialog listener that starts the payment request on its PayAmtConfirmActivity whatever button is
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.pay.PayAmtConfirmActivity;

/**
 * 결제금액확인 화면 다이얼로그 클릭 리스너
 */
public class PayAmtConfirmClickListener implements DialogInterface.OnClickListener {

    public final PayAmtConfirmActivity activity;
    public PayAmtConfirmClickListener(PayAmtConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is ignored, so every button reaches requestPayment, and it always passes two empty
        // strings.
        PayAmtConfirmActivity.requestPayment(activity, "", "");
    }
}
