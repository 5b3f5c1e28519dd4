package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.Toast;

public final class ClearNotificationsTask implements Runnable {
    public final Context context;

    @Override
    public void run() {
        NotificationManager nm = (NotificationManager) context.getSystemService(KeyStringDecoder.decode(""));
        nm.cancel(12345);
        nm.cancel(123456);
        Toast.makeText(context, AccountInfo.decodeXor((Object) ""), Toast.LENGTH_SHORT).show();
    }

    public ClearNotificationsTask(Context context) {
        this.context = context;
    }
}
