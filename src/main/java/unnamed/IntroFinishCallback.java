/*
 * Finish callback that passes control from the intro screen onward through
 * IntroActivity.proceedFromIntro for the activity it holds.
 */
package unnamed;

import com.selrora.bizzeropay.kangwon.ui.IntroActivity;

public class IntroFinishCallback implements ActionCallback {
    public final IntroActivity activity;

    public IntroFinishCallback(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        IntroActivity.proceedFromIntro(this.activity);
    }
}
