/*
 * Dialog button listener for the auto-logout action. When the TxNetworkManager's context is a
 * BaseActivity, it asks that activity to handle "action_auto_logout". With any other context, the
 * click does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.BaseActivity;

public class NetworkErrorLogoutListener implements DialogInterface.OnClickListener {
    public final TxNetworkManager owner;

    public NetworkErrorLogoutListener(TxNetworkManager owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(TxNetworkManager.getContext(owner) instanceof BaseActivity) {
            ((BaseActivity) TxNetworkManager.getContext(owner)).handleAction("com.selrora.bizzeropay.action_auto_logout", null);
        }
    }
}
