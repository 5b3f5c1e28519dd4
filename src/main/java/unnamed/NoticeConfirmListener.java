/*
 * Handles a click on one notice dialog. Unless the notice is always shown, its id is appended to
 * the seen-id array and the whole array is saved to preferences. Either way, the controller then
 * moves on to the next notice for the same menu item.
 */
package unnamed;

import android.content.DialogInterface;

import com.brilalin.sws.pref.PreferenceDelegator;

import org.json.JSONArray;

public class NoticeConfirmListener implements DialogInterface.OnClickListener {
    public final NoticeDialogController host;

    public final boolean alwaysShown;

    public final JSONArray noticeIds;

    public final String noticeId;

    public final PayItem menuItem;

    public NoticeConfirmListener(NoticeDialogController host, boolean alwaysShown, JSONArray noticeIds, String noticeId, PayItem menuItem) {
        this.host = host;
        this.alwaysShown = alwaysShown;
        this.noticeIds = noticeIds;
        this.noticeId = noticeId;
        this.menuItem = menuItem;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (!this.alwaysShown) {
            // The array is changed in place, so its holder also sees the new id, and JSONArray
            // keeps duplicates if the same id is added twice.
            this.noticeIds.put(this.noticeId);
            PreferenceDelegator.getInstance(NoticeDialogController.getContext(this.host)).put("KEY_PREF_NOTICE_ID_LIST", this.noticeIds.toString());
        }
        // Runs on every click, for any button, whether or not the id was saved.
        NoticeDialogController.showNextNotice(this.host, this.menuItem);
    }
}
