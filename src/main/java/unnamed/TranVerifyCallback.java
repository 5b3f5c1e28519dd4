/*
 * Handles the verification result for PinTranVerifyActivity. An error shows a dialog combining the
 * message and the code, and a cancel does nothing. A success sends a CFG_000004 request with the
 * bio auth flag set to true through a TxNetworkManager whose replies go to BioAuthCallback, then
 * forwards a true outcome with the activity's intent.
 */
package unnamed;

import android.content.Context;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.pin.tran.PinTranVerifyActivity;

public class TranVerifyCallback implements ResultCallback {
    public final PinTranVerifyActivity activity;
    public final Context context;

    public TranVerifyCallback(PinTranVerifyActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        String displayMsg = new StringBuilder().insert(0, errorMsg).append(CameraController.decodeString("")).append(errorCode).append(XorCipher.unscrambleString("")).toString();
        DialogHelper.showDialog(activity, displayMsg);
    }

    @Override
    public void onSuccess() {
        try {
            PushSettingSendMessage cfgMsg = new PushSettingSendMessage();
            cfgMsg.putBioAuthFlag(true);

            TxNetworkManager cfgClient = new TxNetworkManager(context, new BioAuthCallback(this));
            cfgClient.sendTransaction("CFG_000004", cfgMsg, true);

        } catch (Exception e) {
            String message = activity.getString(R.string.err_msg_tran_network_request);
            ErrorDialogs.showErrorDialogWithTitle(context, e, message, null);
        }

        // Reached whether or not the request could be built or sent, so the true outcome is
        // forwarded even after an error dialog.
        PinTranVerifyActivity.forwardVerifyOutcome(activity, true, activity.getIntent());
    }
}
