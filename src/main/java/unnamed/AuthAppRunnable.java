/*
 * Runs AppIron app authentication for the owning ProgressController and reports the outcome to
 * that controller's handler. Success sends message 1000 with the session id and token; failure
 * sends message 1001 with the failing result code.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.barun.appiron.android.AppIron;

public class AuthAppRunnable implements Runnable {

    @Override
    public void run() {
        AppIron appIron = AppIron.getInstance(ProgressController.getActivity(owner));
        String resultCode = appIron.authApp(DeviceInfo.AUTH_APP_NAME);
        // Only the result code "0000" counts as success; any other code, including null, takes the
        // failure branch.
        if ("0000".equals(resultCode)) {
            String sessionId = appIron.getSessionId();
            String token = appIron.getToken();

            Bundle bundle = new Bundle();
            bundle.putString("SESSION_ID", sessionId);
            bundle.putString("TOKKEN_VALUE", token);

            // 앱 인증 성공
            Message message = ProgressController.getHandler(owner).obtainMessage(1000);
            message.setData(bundle);
            ProgressController.getHandler(owner).sendMessage(message);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("ERROR_RESULT_CODE", resultCode);

            // 앱 인증 실패
            Message message = ProgressController.getHandler(owner).obtainMessage(1001);
            message.setData(bundle);
            ProgressController.getHandler(owner).sendMessage(message);
        }
    }

    /**
     * Supplies the activity passed to AppIron and the handler that receives both outcome messages.
     */
    public final ProgressController owner;

    public AuthAppRunnable(ProgressController owner) {
        this.owner = owner;
    }

}
