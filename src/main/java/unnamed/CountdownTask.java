/*
 * TimerTask that takes one minute off the owning SessionTimer's remaining time on every run. Once
 * that reaches zero or below, it stops the timer and calls the listener's onComplete if a listener
 * is set.
 */
package unnamed;

import com.brilalin.sws.log.DevLog;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    public final SessionTimer owner;

    public void run() {
        try {
            // A fixed 60000 ms is subtracted per run, whatever the real interval; 180000 ms left
            // reaches 0 on the third run.
            SessionTimer.setRemainingMillis(this.owner, SessionTimer.getRemainingMillis(this.owner) - 60000L);
            DevLog.eLog("PAYAPP", ActionRequest.decodeString("") + SessionTimer.getRemainingMillis(this.owner));
            if (SessionTimer.getRemainingMillis(this.owner) <= 0L) {
                this.owner.stopTimer();

                DevLog.eLog("PAYAPP", LogMessageDecoder.decodeString("") + (null == SessionTimer.getListener(this.owner)));
                if (SessionTimer.getListener(this.owner) == null) return;
                SessionTimer.getListener(this.owner).onComplete();

            }
        } catch (Exception e) {
            // Exceptions are logged instead of propagating, which would end the Timer's thread and
            // with it any later runs.
            ErrorDialogs.logException(e);
        }
    }

    public CountdownTask(SessionTimer owner) {
        this.owner = owner;
    }
}
