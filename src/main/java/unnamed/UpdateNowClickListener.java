/*
 * Dialog button listener that calls openStoreAndExit on its IntroActivity each time it is clicked,
 * regardless of which button fired.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.IntroActivity;

public class UpdateNowClickListener implements DialogInterface.OnClickListener {
    public final IntroActivity activity;

    public UpdateNowClickListener(IntroActivity introActivity) {
        activity = introActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openStoreAndExit();
    }
}
