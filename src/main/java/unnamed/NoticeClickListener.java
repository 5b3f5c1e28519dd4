/*
 * Handles the confirm button of a notice dialog. Unless the notice is always shown, its id is
 * added to the shared id list and the whole list is saved as JSON text in preferences. The
 * controller then shows the next notice for the same menu item.
 */
package unnamed;

import android.content.DialogInterface;

import com.brilalin.sws.pref.PreferenceDelegator;

import org.json.JSONArray;

public class NoticeClickListener implements DialogInterface.OnClickListener {
    public final JSONArray noticeIdList;
    public final NoticeDialogController owner;
    public final String noticeId;
    public final boolean alwaysShown;
    public final PayItem menuItem;

    public NoticeClickListener(NoticeDialogController owner, boolean alwaysShown, JSONArray noticeIdList, String noticeId, PayItem menuItem) {
        this.owner = owner;
        this.alwaysShown = alwaysShown;
        this.noticeIdList = noticeIdList;
        this.noticeId = noticeId;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other button does nothing, so the notice is neither recorded nor followed by the
        // next one.
        if (which != DialogInterface.BUTTON_POSITIVE) return;

        if (!alwaysShown) {
            // JSONArray.put appends to the caller's list in place without checking for an existing
            // id.
            noticeIdList.put(noticeId);
            PreferenceDelegator.getInstance(NoticeDialogController.getContext(owner))
                    .put("KEY_PREF_NOTICE_ID_LIST", noticeIdList.toString());
        }

        NoticeDialogController.showNextNotice(owner, menuItem);
    }
}
