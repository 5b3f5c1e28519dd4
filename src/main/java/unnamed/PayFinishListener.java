/*
 * Dialog button handler that finishes the PayActivity passed in, whatever button index it
 * receives.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.pay.PayActivity;

public class PayFinishListener implements DialogInterface.OnClickListener {
    public final PayActivity activity;

    public PayFinishListener(PayActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
