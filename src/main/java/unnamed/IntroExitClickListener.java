/*
 * Dialog button handler that, for any button, resumes the intro screen's flow by calling
 * IntroActivity.continueIntro with false.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.IntroActivity;

public class IntroExitClickListener implements DialogInterface.OnClickListener {
	public final IntroActivity activity;

	public IntroExitClickListener(IntroActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		IntroActivity.continueIntro(activity, false);
	}

}
