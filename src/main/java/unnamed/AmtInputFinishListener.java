/*
 * Dialog button handler that closes the PayAmtInputActivity it was given when clicked.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.pay.PayAmtInputActivity;

public class AmtInputFinishListener implements DialogInterface.OnClickListener {
    public final PayAmtInputActivity activity;

    public AmtInputFinishListener(PayAmtInputActivity activity) {
        this.activity = activity;
    }

    /**
     * The button index is not checked, so any button finishes the activity.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
