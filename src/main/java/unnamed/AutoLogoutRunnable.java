/*
 * When run, shows an alert with the auto-logout message on the given activity and attaches
 * AutoLogoutClickListener, whose click then triggers the logout action.
 */
package unnamed;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.BaseActivity;

public class AutoLogoutRunnable implements Runnable {

	public final BaseActivity activity;

	public AutoLogoutRunnable(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ErrorDialogs.showAlertDialog(activity,
				activity.getString(R.string.msg_auto_logout),
				new AutoLogoutClickListener(this));
	}

}
