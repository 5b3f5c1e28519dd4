package unnamed;

import android.content.DialogInterface;

import com.brilalin.sws.pref.PreferenceDelegator;

import org.json.JSONArray;

public class NoticeClickListener implements DialogInterface.OnClickListener {
    public final JSONArray noticeIdList;
    public final NoticeDialogController owner;
    public final String noticeId;
    public final boolean addToList;
    public final PayItem onDone;

    public NoticeClickListener(NoticeDialogController owner, boolean addToList, JSONArray noticeIdList, String noticeId, PayItem onDone) {
        this.owner = owner;
        this.addToList = addToList;
        this.noticeIdList = noticeIdList;
        this.noticeId = noticeId;
        this.onDone = onDone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_POSITIVE) return;

        if (!addToList) {
            noticeIdList.put(noticeId);
            PreferenceDelegator.getInstance(NoticeDialogController.getContext(owner))
                    .put("KEY_PREF_NOTICE_ID_LIST", noticeIdList.toString());
        }

        NoticeDialogController.showNextNotice(owner, onDone);
    }
}
