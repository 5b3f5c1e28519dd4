/*
 * Dialog button listener that, whatever button index it receives, marks the given PayActivity's
 * pay check status as CONFIRMED through PayActivity.updatePayCheckStatus.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.pay.PayActivity;

public class PayCheckClickListener implements DialogInterface.OnClickListener {
    public final PayActivity activity;

    public PayCheckClickListener(PayActivity payActivity) {
        this.activity = payActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i2) {
        PayActivity.updatePayCheckStatus(this.activity, PayActivity.PAY_CHK_STATUS.CONFIRMED);
    }
}
