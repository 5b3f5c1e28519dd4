/*
 * Dialog click handler that resumes the IntroActivity flow by calling continueIntro with false,
 * whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.IntroActivity;

public class IntroDismissListener implements DialogInterface.OnClickListener {
    public final IntroActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IntroActivity.continueIntro(activity, false);
    }

    public IntroDismissListener(IntroActivity activity) {
        this.activity = activity;
    }
}
