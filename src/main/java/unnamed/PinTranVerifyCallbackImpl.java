package unnamed;

import com.selrora.bizzeropay.kangwon.ui.pin.tran.PinTranVerifyActivity;

/**
 * Result callback for PIN verification that hands success back to the verifying activity and turns
 * errors into a message dialog.
 */
public class PinTranVerifyCallbackImpl implements ResultCallback {

    public final PinTranVerifyActivity activity;

    public PinTranVerifyCallbackImpl(PinTranVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    /**
     * Success forwards true along with the activity's own starting intent.
     */
    @Override
    public void onSuccess() {
        PinTranVerifyActivity.forwardVerifyResult(this.activity, true, this.activity.getIntent());
    }

    /**
     * The message is built as the error text, a fixed separator, the numeric code and a fixed
     * suffix, then shown in a dialog on the activity.
     */
    @Override
    public void onError(int errorCode, String errorMessage) {
        StringBuilder sb = new StringBuilder();
        sb.insert(0, errorMessage);

        sb.append(AccountInfo.decodeXor(""));
        sb.append(errorCode);
        sb.append(ErrorDialogs.unscrambleText(""));
        DialogHelper.showMessage(this.activity, sb.toString());
    }
}
