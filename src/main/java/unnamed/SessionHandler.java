/*
 * Handler that ends a session request. It first dismisses the owner's progress dialog if it is
 * showing. On what 1000 it passes the SESSION_ID and TOKKEN_VALUE bundle entries to the owner's
 * callback onEntry. On any other what it turns ERROR_RESULT_CODE into a message and hands it to
 * the owner through postMessage.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.selrora.bizzeropay.kangwon.R;

public class SessionHandler extends Handler {
    public final ProgressController owner;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 1000 is the only success code; every other what value takes the error path.
        if (msg.what == 1000) {
            if (ProgressController.getProgressDialog(this.owner) != null && ProgressController.getProgressDialog(this.owner).isShowing()) {
                ProgressController.getProgressDialog(this.owner).dismiss();
            }
            Bundle bundle = msg.getData();
            // Bundle.getString yields null for a missing entry, and that null is passed on to
            // onEntry as is.
            String sessionId = bundle.getString("SESSION_ID");
            String token = bundle.getString("TOKKEN_VALUE");
            ProgressController.getCallback(this.owner).onEntry(sessionId, token);
        } else {
            if (ProgressController.getProgressDialog(this.owner) != null && ProgressController.getProgressDialog(this.owner).isShowing()) {
                ProgressController.getProgressDialog(this.owner).dismiss();
            }
            String errorCode = msg.getData().getString("ERROR_RESULT_CODE");
            String err = ProgressController.getActivity(this.owner).getString(R.string.err_msg_appiron) + AccountInfo.decodeXor((Object) "") + ProgressController.formatMessage(this.owner, errorCode);

            // Codes starting with the decoded prefix get the network message with the raw code.
            // All other codes are looked up through formatMessage first.
            if (!errorCode.isEmpty() && errorCode.startsWith(AccountInfo.decodeXor((Object) ""))) {
                err = ProgressController.getActivity(this.owner).getString(R.string.err_msg_network_appiron) + AccountInfo.decodeXor((Object) "") + errorCode + AccountInfo.decodeXor((Object) "");
            } else {
                String retMsg = ProgressController.formatMessage(this.owner, errorCode);
                // If the lookup gives no message, the network message with the raw code is used.
                // Otherwise the general message is used, carrying both the looked-up text and the
                // code.
                if (TextUtils.isEmpty(retMsg)) {
                    // 등록된 메시지 없음
                    err = ProgressController.getActivity(this.owner).getString(R.string.err_msg_network_appiron) + AccountInfo.decodeXor((Object) "") + errorCode + AccountInfo.decodeXor((Object) "");
                } else {
                    err = ProgressController.getActivity(this.owner).getString(R.string.err_msg_appiron) + AccountInfo.decodeXor((Object) "") + retMsg + AccountInfo.decodeXor((Object) "") + errorCode + AccountInfo.decodeXor((Object) "");
                }
            }
            ProgressController.postMessage(this.owner, err);
        }
    }

    public SessionHandler(ProgressController owner) {
        super();
        this.owner = owner;
    }
}
