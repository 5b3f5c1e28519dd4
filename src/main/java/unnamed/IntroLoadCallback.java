/*
 * Handles the intro loading reply. It parses the data into a ServerResponseMessage and stores the
 * banner list and the server key in MemoryPreferenceDelegator. It then either continues the intro
 * at once or shows a message dialog first. Detailed results with the matching status continue the
 * intro with false.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.selrora.bizzeropay.kangwon.ui.IntroActivity;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;

public class IntroLoadCallback implements ResultNotifier {
    public final IntroActivity activity;

    @Override
    public void notifyResult(Context ctx, String result, Object data) {
        try {
            ServerResponseMessage response = new ServerResponseMessage(data);

            // 배너값 처리
            ZeroTxResult banner = response.getBannerList();
            MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_BANNER_LIST", banner);

            // 서버암호화키 처리
            String key = response.getCryptValue();
            MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_CRYP_KEY", key);

            boolean isUseCrypto = response.isFlagEqual();

            // 메시지가 없으면 바로 진행하고, 있으면 먼저 알림을 띄움
            String message = response.getActErrMsg();

            // TextUtils.isEmpty treats both null and "" as no message, so the intro continues with
            // true. Otherwise IntroDialogListener decides how to continue, and it receives the
            // crypto flag read above.
            if (TextUtils.isEmpty(message)) {
                IntroActivity.continueIntro(activity, true);
                return;
            }

            DialogHelper.showMessage(activity, message, new IntroDialogListener(this, isUseCrypto));
        } catch (Exception e) {
            // Any failure while parsing or storing shows the default error dialog, and the intro
            // is not continued from this callback.
            ErrorDialogs.showDefaultErrorDialog(activity, e, null);
        }
    }

    @Override
    public void notifyResultWithDetail(Context ctx, String status, String code, Object data) {
        if ("".equals(status)) {
            IntroActivity.continueIntro(activity, false);
        }
    }

    public IntroLoadCallback(IntroActivity activity) {
        this.activity = activity;
    }
}
