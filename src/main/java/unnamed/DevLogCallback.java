/*
 * When its action finishes, writes one developer log entry. Both arguments of that entry come from
 * string decoders that run at call time.
 */
package unnamed;

import com.selrora.bizzeropay.kangwon.ui.main.MainActivity;
import com.brilalin.sws.log.DevLog;

public class DevLogCallback implements ActionCallback {
    public final MainActivity activity;

    public DevLogCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        DevLog.devLog(DeviceUtil.decodeString(""),
                BiometricAuthHelper.xorString(""));
    }
}
