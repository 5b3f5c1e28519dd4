/*
 * Shows the keypad and then schedules KeypadLayoutRunnable to run 250 ms later.
 */
package unnamed;

import android.os.Handler;

import com.selrora.bizzeropay.kangwon.ui.pin.PinPwdActivity;

public class KeypadShowRunnable implements Runnable {
    public final PinPwdActivity activity;

    @Override
    public void run() {
        // The no-argument Handler binds to the calling thread's Looper, so run must execute on a
        // thread that has one, such as the main thread.
        activity.keypad.showKeypad(4);
        (new Handler()).postDelayed(new KeypadLayoutRunnable(this), 250L);
    }

    public KeypadShowRunnable(PinPwdActivity activity) {
        this.activity = activity;
    }
}
