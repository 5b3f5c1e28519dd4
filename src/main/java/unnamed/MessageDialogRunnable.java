/*
 * Shows a TxNetworkManager's loading dialog on the given activity. It creates the dialog on first
 * use, then reuses the one stored in the manager.
 */
package unnamed;

import android.app.Activity;

public class MessageDialogRunnable implements Runnable {
	public final TxNetworkManager manager;
	public final Activity activity;
	public final String message;

	@Override
	public void run() {
		if (TxNetworkManager.getProgress(manager) == null) {
			TxNetworkManager.setProgress(manager, new AnimatedLoadingDialog(activity));
		}

		// A null message shows only the animation; any other message is displayed alongside it.
		if (message == null) {
			TxNetworkManager.getProgress(manager).showAnimated();
		} else {
			TxNetworkManager.getProgress(manager).showAnimatedWithMessage(message);
		}
	}

	public MessageDialogRunnable(TxNetworkManager manager, Activity activity, String message) {
		this.manager = manager;
		this.activity = activity;
		this.message = message;
	}

}
