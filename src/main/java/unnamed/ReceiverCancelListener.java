/*
 * Cancelling the dialog it is attached to starts no further action. The dialog closes and the held
 * PushReceiver is left as it was.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.push.PushReceiver;

/**
 * Cancel listener that does nothing on cancel.
 */
public class ReceiverCancelListener implements DialogInterface.OnCancelListener {
    public final PushReceiver receiver;

    public ReceiverCancelListener(PushReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
