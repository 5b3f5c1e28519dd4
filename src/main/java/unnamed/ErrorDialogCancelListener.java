/*
 * Reacts to a notice dialog being cancelled. It either tells the hosting BaseActivity the notice
 * is gone or moves the NoticePopupManager on to show its next notice with the stored message.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.BaseActivity;

public class ErrorDialogCancelListener implements DialogInterface.OnCancelListener {
    public final boolean useBaseActivity;
    public final NoticePopupManager handler;
    public final String message;

    public ErrorDialogCancelListener(NoticePopupManager handler, boolean useBaseActivity, String message) {
        this.handler = handler;
        this.useBaseActivity = useBaseActivity;
        this.message = message;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The activity hand-off happens only when the flag is set and the manager's context really
        // is a BaseActivity. In every other case the next notice is shown.
        if (this.useBaseActivity) {
            if ((NoticePopupManager.getContext(this.handler) instanceof BaseActivity)) {
                ((BaseActivity) NoticePopupManager.getContext(this.handler)).onNoticeDismissed();
                return;
            }
            // The next index comes from the manager, so each cancel moves the sequence on by
            // whatever nextNoticeIndex returns.
            NoticePopupManager.showNoticeFrom(this.handler, this.message, NoticePopupManager.nextNoticeIndex(this.handler));
            return;
        }
        NoticePopupManager.showNoticeFrom(this.handler, this.message, NoticePopupManager.nextNoticeIndex(this.handler));
    }


}
