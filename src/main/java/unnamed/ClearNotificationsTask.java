/*
 * Runnable that gets the NotificationManager from the context, cancels the push notification ID
 * and the fixed ID 123456, and then shows a short toast.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.Toast;

import com.selrora.bizzeropay.kangwon.push.PushReceiver;

public final class ClearNotificationsTask implements Runnable {
    public final Context context;

    @Override
    public void run() {
        NotificationManager nm = (NotificationManager) context.getSystemService(KeyStringDecoder.decode(""));
        nm.cancel(PushReceiver.NOTIFICATION_ID);
        nm.cancel(123456);
        // Toast.makeText needs a thread with a Looper, so run this task on the main thread.
        Toast.makeText(context, AccountInfo.decodeXor(""), Toast.LENGTH_SHORT).show();
    }

    public ClearNotificationsTask(Context context) {
        this.context = context;
    }
}
