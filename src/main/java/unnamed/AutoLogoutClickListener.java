/*
 * Dialog button handler that, for any button, asks the owning runnable's activity to run the
 * auto-logout action with no extra data.
 */
package unnamed;

import android.content.DialogInterface;

public class AutoLogoutClickListener implements DialogInterface.OnClickListener {
	public final AutoLogoutRunnable owner;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.handleAction("com.selrora.bizzeropay.action_auto_logout", null);
	}

	public AutoLogoutClickListener(AutoLogoutRunnable owner) {
		this.owner = owner;
	}

}
