/*
 * Ignores which button was pressed: any click on the dialog it is attached to finishes the held
 * PayActivity, whether the dialog has one button or several.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.pay.PayActivity;

// Click listener that finishes the PayActivity
public class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final PayActivity activity;

    public FinishOnClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
