/*
 * Runnable that calls DeviceUtil.fetchFcmToken when run, passing along the handler given at
 * construction; the owning ActivityHost is only stored.
 */
package unnamed;

import android.os.Handler;

public class HandlerRunnable implements Runnable {
    public final ActivityHost owner;
    public final Handler handler;

    public HandlerRunnable(ActivityHost activityHost, Handler handler) {
        this.owner = activityHost;
        this.handler = handler;
    }

    @Override
    public void run() {
        DeviceUtil.fetchFcmToken("", DeviceUtil.decodeString(""), this.handler);
    }
}
