/*
 * Dialog click handler that resumes the intro screen through IntroActivity.continueIntro, passing
 * the flag fixed at construction; which button was pressed is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.IntroActivity;

public class IntroDialogListener implements DialogInterface.OnClickListener {
    public final IntroLoadCallback owner;
    public final boolean continueIntro;

    public IntroDialogListener(IntroLoadCallback introLoadCallback, boolean continueIntro) {
        owner = introLoadCallback;
        this.continueIntro = continueIntro;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!continueIntro) {
            IntroActivity.continueIntro(owner.activity, false);
            return;
        }
        // Only the true path is guarded: an exception there becomes a default error dialog with no
        // listener, while one on the false path propagates to the caller.
        try {
            IntroActivity.continueIntro(owner.activity, true);
        } catch (Exception e) {
            ErrorDialogs.showDefaultErrorDialog(owner.activity, e, null);
        }
    }
}
