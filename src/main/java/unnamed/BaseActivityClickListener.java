/*
 * Dialog button listener that forwards a click to the host activity's onDialogConfirm when that
 * activity is a BaseActivity.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.BaseActivity;

public class BaseActivityClickListener implements android.content.DialogInterface.OnClickListener {
    public final ServiceRunnable owner;
    public BaseActivityClickListener(ServiceRunnable ref) {
        this.owner = ref;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With any other activity type the click does nothing.
        if (ProgressController.getActivity(owner.host) instanceof BaseActivity) {
            ((BaseActivity) ProgressController.getActivity(owner.host)).onDialogConfirm();
        }
    }
}
