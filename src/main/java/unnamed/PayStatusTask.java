/*
 * Timer task that reports the payment activity's scanned QR code. Each run logs the code, builds a
 * PayStatusMessage holding it, sends it as transaction ZERO_000009 and then marks the activity's
 * pay status as REQUESTED.
 */
package unnamed;

import com.selrora.bizzeropay.kangwon.ui.pay.PayActivity;
import com.brilalin.sws.log.DevLog;

import java.util.TimerTask;

public class PayStatusTask extends TimerTask {
    public final PayActivity activity;
    public final TxNetworkManager networkManager;

    public PayStatusTask(PayActivity activity, TxNetworkManager networkManager) {
        this.activity = activity;
        this.networkManager = networkManager;
    }

    /**
     * TimerTask.run executes on the Timer's background thread, not the UI thread.
     */
    @Override
    public void run() {
        sendPayStatus(PayActivity.getScannedQrCode(activity));

    }

    private void sendPayStatus(String qrCode) {
        DevLog.iLog("SELRORA", new StringBuilder().insert(0, PayException.decodeText("")).append(qrCode).toString());
        PayStatusMessage sendMessage;
        // If building or sending throws, the exception is only logged and the status stays
        // unchanged, because REQUESTED is set only after sendTransaction returns.
        try {
            sendMessage = new PayStatusMessage();
            sendMessage.setQrCode(qrCode);
            networkManager.sendTransaction("ZERO_000009", sendMessage, false);
            PayActivity.setPayStatus(activity, PayActivity.PAY_CHK_STATUS.REQUESTED);

        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
    }
}
