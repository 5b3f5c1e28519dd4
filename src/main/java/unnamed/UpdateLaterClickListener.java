/*
 * Dialog button listener that calls onDialogConfirmed on the IntroActivity it was built with,
 * whichever button index reaches onClick.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.IntroActivity;

public class UpdateLaterClickListener implements DialogInterface.OnClickListener {
    public final IntroActivity activity;

    public UpdateLaterClickListener(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i2) {
        this.activity.onDialogConfirmed();
    }
}
