/*
 * Runnable that starts biometric authentication on the given SettingTranPinActivity through its
 * static startBiometricAuth.
 */
package unnamed;

import com.selrora.bizzeropay.kangwon.ui.setting.SettingTranPinActivity;

public class TranPinRunnable implements Runnable {
    public final SettingTranPinActivity activity;

    public TranPinRunnable(SettingTranPinActivity activity) {
        this.activity = activity;
    }

    public void run() {
        SettingTranPinActivity.startBiometricAuth(this.activity);
    }
}
