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

    @Override
    public void run() {
        String payStatusCode = PayActivity.getPayStatusCode(activity);
        sendPayStatus(payStatusCode);

    }

    private void sendPayStatus(String zeroCode) {
        DevLog.iLog("SELRORA", new StringBuilder().insert(0, PayException.decodeText("")).append(zeroCode).toString());
        PayStatusMessage sendMessage;
        try {
            sendMessage = new PayStatusMessage();
            sendMessage.setStatus(zeroCode);
            networkManager.sendTransaction("ZERO_000009", sendMessage, false);
            PayActivity.setPayStatus(activity, PayActivity.PAY_CHK_STATUS.REQUESTED);

        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
    }
}
