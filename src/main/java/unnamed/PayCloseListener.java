/*
 * Dialog button listener that closes its PayActivity, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.pay.PayActivity;

public class PayCloseListener implements DialogInterface.OnClickListener {
    public final PayActivity activity;

    public PayCloseListener(PayActivity activity) {
        this.activity = activity;
    }

    /**
     * The which argument is not checked, so any button that routes here finishes the activity.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
