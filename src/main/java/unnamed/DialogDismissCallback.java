/*
 * Waits for a request's response and, when its code matches one decoded value, dismisses the
 * notice dialog and moves on. It either tells a BaseActivity host that the notice was dismissed or
 * shows the next notice through NoticePopupManager. Errors and status changes get no handling.
 */
package unnamed;

import android.app.AlertDialog;

import com.selrora.bizzeropay.kangwon.ui.BaseActivity;

import org.json.JSONException;

public class DialogDismissCallback implements ResponseListener {

    @Override
    public void onResponse(final ActionRequest result) throws JSONException {
        String errorCode = result.getResponseCode();

        // Any other response code leaves the dialog open and does nothing else.
        if (PayException.decodeText("").equals(errorCode)) {
            dialog.dismiss();
            if (finishAfter) {
                // With finishAfter set, a BaseActivity context gets onNoticeDismissed instead of
                // the next notice; other contexts still advance to the next index.
                if (NoticePopupManager.getContext(activity) instanceof BaseActivity) {
                    ((BaseActivity)(NoticePopupManager.getContext(activity))).onNoticeDismissed();
                } else {
                    NoticePopupManager.showNoticeFrom(activity, nextScreen, NoticePopupManager.nextNoticeIndex(activity));
                }
            } else {
                NoticePopupManager.showNoticeFrom(activity, nextScreen, NoticePopupManager.nextNoticeIndex(activity));
            }
        }
    }

    @Override
    public void onError(String resultCode, String errorType, String errorMsg) {

    }

    @Override
    public void onStatusChanged(String appName, boolean canUse) {

    }

    public final NoticePopupManager activity;
    public final AlertDialog dialog;
    public final boolean finishAfter;
    public final String nextScreen;

    public DialogDismissCallback(NoticePopupManager sheetActivity, AlertDialog alertDialog, boolean finish, String screen) {
        activity = sheetActivity;
        dialog = alertDialog;
        finishAfter = finish;
        nextScreen = screen;
    }

}
