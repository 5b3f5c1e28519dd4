/*
 * Dialog button listener that either ends the notice sequence or moves on to the next notice of a
 * NoticePopupManager. With flag set and a BaseActivity context, it calls onNoticeDismissed. In
 * every other case it shows the notice at nextNoticeIndex for the stored type string.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.BaseActivity;

public class NextNoticeClickListener implements DialogInterface.OnClickListener {
    public final NoticePopupManager owner;
    public final boolean flag;
    public final String message;

    public NextNoticeClickListener(NoticePopupManager dataManager, boolean showAction, String type) {
        this.owner = dataManager;
        this.flag = showAction;
        this.message = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When flag is false the context is never checked and the next notice is always requested.
        if (flag) {
            if (NoticePopupManager.getContext(owner) instanceof BaseActivity) {
                ((BaseActivity) NoticePopupManager.getContext(owner)).onNoticeDismissed();
            } else {
                NoticePopupManager.showNoticeFrom(owner, message, NoticePopupManager.nextNoticeIndex(owner));
            }
        } else {
            NoticePopupManager.showNoticeFrom(owner, message, NoticePopupManager.nextNoticeIndex(owner));
        }
    }
}
