package unnamed;

import android.content.DialogInterface;

import com.brilalin.sws.pref.PreferenceDelegator;

import org.json.JSONArray;

public class NoticeConfirmListener implements DialogInterface.OnClickListener {
    public final NoticeDialogController host;

    public final boolean shouldRecord;

    public final JSONArray noticeIds;

    public final String noticeId;

    public final PayItem callback;

    public NoticeConfirmListener(NoticeDialogController host, boolean shouldRecord, JSONArray noticeIds, String noticeId, PayItem callback) {
        this.host = host;
        this.shouldRecord = shouldRecord;
        this.noticeIds = noticeIds;
        this.noticeId = noticeId;
        this.callback = callback;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (!this.shouldRecord) {
            this.noticeIds.put(this.noticeId);
            PreferenceDelegator.getInstance(NoticeDialogController.getContext(this.host)).put("KEY_PREF_NOTICE_ID_LIST", this.noticeIds.toString());
        }
        NoticeDialogController.showNextNotice(this.host, this.callback);
    }
}
