/*
 * Runs between a pay-menu click and opening PayActivity. show stores the PayItem and sends a
 * network request whose reply arrives in notifyResult. That reply becomes a cursor over notices,
 * and the suppressed ids are loaded. showNext shows one eligible notice at a time, and
 * showNextNotice resumes the walk from the notice's listener. When the cursor runs out, openMenu
 * either reports the item as unavailable or starts PayActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brilalin.sws.pref.PreferenceDelegator;
import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.pay.PayActivity;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 결제 메뉴로 들어가기 전 그 메뉴의 공지(NOTI)를 차례로 보여준다.<br>
 * "다시 보지 않기" 한 공지 ID 는 "KEY_PREF_NOTICE_ID_LIST" 에 보관되어 다음부터 보이지 않는다.
 */
public class NoticeDialogController implements ResultNotifier {

    private final Context context;
    /**
     * Cursor over the received notices; it is shared between successive showNext calls, so its
     * position is the walk's progress.
     */
    private MenuTxMessage notices;
    /**
     * Parsed suppressed-id list; the same array instance is passed to every notice listener built
     * in showNext.
     */
    private JSONArray noticeIds;
    /**
     * Item from the latest show call; notifyResult reads it, so a second show before the reply
     * arrives replaces it.
     */
    private PayItem payItem;

    public NoticeDialogController(Context context) {
        this.context = context;
    }

    /**
     * 메뉴의 공지 목록을 요청한다.
     */
    public void show(PayItem item) {
        this.payItem = item;
        try {
            // Any failure while building or sending the request is reported as a request error;
            // the menu is not opened.
            new TxNetworkManager(context, this).sendPlainRequest("", true);
        } catch (Exception e) {
            ErrorDialogs.showErrorDialogWithTitle(context, e, context.getString(R.string.err_msg_tran_network_request), null);
        }
    }

    @Override
    public void notifyResult(Context ctx, String txCode, Object data) {
        try {
            notices = new MenuTxMessage(data);
            String saved = PreferenceDelegator.getInstance(context).get("KEY_PREF_NOTICE_ID_LIST");
            // A missing or empty saved value starts an empty list instead of failing to parse.
            noticeIds = TextUtils.isEmpty(saved) ? new JSONArray() : new JSONArray(saved);
            notices.moveFirst();
            showNext(payItem);
        } catch (Exception e) {
            // A parse failure here reports a response error, and neither a notice nor the menu is
            // shown.
            ErrorDialogs.showErrorDialogWithTitle(context, e, context.getString(R.string.err_msg_tran_network_response), null);
        }
    }

    @Override
    public void notifyResultWithDetail(Context ctx, String txCode, String message, Object data) {
    }

    // 보일 공지가 남았으면 보이고, 없으면 메뉴로 이동한다.
    private void showNext(PayItem item) throws JSONException {
        // Notices rejected by shouldShow are skipped, and the loop stops at the end of the
        // received records.
        for (; !notices.isRecvEOR(); notices.moveNext()) {
            if (!notices.shouldShow(noticeIds)) {
                continue;
            }
            String noticeId = notices.getNoticeId();
            String message = notices.getNoticeMessage();
            boolean always = notices.isAlwaysShown();
            boolean confirm = notices.isConfirmType();
            // The cursor advances before the dialog opens, so resuming starts at the following
            // record instead of showing this notice again.
            notices.moveNext();

            if (confirm) {
                DialogHelper.showConfirm(context, context.getString(R.string.title_popup_dlg), message,
                        new NoticeClickListener(this, always, noticeIds, noticeId, item),
                        context.getString(R.string.btn_confirm), context.getString(R.string.btn_cancel));
            } else {
                DialogHelper.showMessage(context, message, new NoticeConfirmListener(this, always, noticeIds, noticeId, item));
            }
            // Only one notice is shown per call; the walk continues only when showNextNotice is
            // called again.
            return;
        }
        openMenu(item);
    }

    private void openMenu(PayItem item) {
        // An unavailable item shows its own message and never reaches PayActivity.
        if (!item.isAvailable()) {
            DialogHelper.showMessage(context, item.getUnavailableMessage());
            return;
        }
        context.startActivity(new Intent(context, PayActivity.class));
    }

    public static Context getContext(NoticeDialogController controller) {
        return controller.context;
    }

    /**
     * Static entry point for resuming the walk; a JSON failure is only logged, which ends the
     * sequence without opening the menu.
     */
    public static void showNextNotice(NoticeDialogController controller, PayItem item) {
        try {
            controller.showNext(item);
        } catch (JSONException e) {
            ErrorDialogs.logException(e);
        }
    }
}
