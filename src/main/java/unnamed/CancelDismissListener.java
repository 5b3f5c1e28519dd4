/*
 * Handles the cancelling of a notice popup. It either tells the hosting activity that the notice
 * was dismissed, or has the owner show its next notice for the same action key.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.BaseActivity;

// Cancel listener : if dismissOnCancel, dismiss activity; else retry notice
public class CancelDismissListener implements DialogInterface.OnCancelListener {
    public final NoticePopupManager owner;
    public final boolean dismissOnCancel;
    public final String actionKey;

    public CancelDismissListener(NoticePopupManager owner, boolean dismissOnCancel, String actionKey) {
        this.owner = owner;
        this.dismissOnCancel = dismissOnCancel;
        this.actionKey = actionKey;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Dismissing needs both dismissOnCancel and a BaseActivity context. With any other
        // context, control falls through and the next notice is shown, just as when
        // dismissOnCancel is false.
        if (dismissOnCancel) {
            Context ctx = NoticePopupManager.getContext(owner);
            if (ctx instanceof BaseActivity) {
                ((BaseActivity) ctx).onNoticeDismissed();
                return;
            }
        }
        NoticePopupManager.showNoticeFrom(owner, actionKey, NoticePopupManager.nextNoticeIndex(owner));
    }
}
