/*
 * Timer task that, on each run, posts an AutoScrollTask to the UI thread of the fragment's
 * activity, and does nothing while the fragment has no activity.
 */
package unnamed;

import java.util.TimerTask;

public class FragmentTimerTask extends TimerTask {
    public final PagerUtils fragment;

    @Override
    public void run() {
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.getActivity().runOnUiThread(new AutoScrollTask(this));
    }

    public FragmentTimerTask(PagerUtils fragment) {
        super();
        this.fragment = fragment;
    }
}
