/*
 * Timer task that counts down a web client's timeout. Each run subtracts 1000 from the remaining
 * time and logs it. Once the time reaches zero or below, it reports ERROR_TIMEOUT for the web
 * view's current URL and cancels the client's timer.
 */
package unnamed;

import android.webkit.WebViewClient;

import com.brilalin.jex.JexWebClient;
import com.brilalin.jex.action.JexBaseWebAction;
import com.brilalin.sws.log.DevLog;

import java.util.TimerTask;

public class TimeoutTask extends TimerTask {
    public final JexWebClient client;

    @Override
    public void run() {
        try {
            // With 3000 remaining, the third run brings it to 0 and triggers the timeout report.
            JexWebClient.setTimeoutRemaining(client, JexWebClient.getTimeoutRemaining(client) - 1000);
            DevLog.devLog(client.tag, new StringBuilder().insert(0, BiometricAuthHelper.xorString("")).append(JexWebClient.getTimeoutRemaining(client)).toString());
            if (JexWebClient.getTimeoutRemaining(client) <= 0) {
                DevLog.eLog(client.tag, JexBaseWebAction.decode(""));
                JexWebClient.notifyError(client, client.webView.getUrl(), WebViewClient.ERROR_TIMEOUT, "");
                client.cancelTimer();
            }
        } catch (Exception e) {
            DevLog.e(e);
        }
    }

    public TimeoutTask(JexWebClient jexWebClient) {
        this.client = jexWebClient;
    }
}
