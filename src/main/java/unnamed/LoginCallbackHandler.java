/*
 * Login result notifier tied to a ResultHandler's activity. notifyResult logs the status and data,
 * and for the matching status records RECEIVED with the parsed LoginRecvMessage.
 * notifyResultWithDetail logs, marks the login as ERROR, and then acts on the detail code. It
 * either restarts at StartAppActivity and removes a stored preference, or completes login unless a
 * stored flag matches.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.selrora.bizzeropay.kangwon.ui.BaseActivity;
import com.selrora.bizzeropay.kangwon.ui.StartAppActivity;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.PreferenceDelegator;

public class LoginCallbackHandler implements ResultNotifier {
    public final ResultHandler connection;

    public LoginCallbackHandler(ResultHandler connection) {
        this.connection = connection;
    }

    @Override
    public void notifyResultWithDetail(Context context, String resultCode, String detailCode, Object data) {
        DevLog.eLog(ActivityHost.getTag(), ActionRequest.decode("") + resultCode);
        DevLog.eLog(ActivityHost.getTag(), PayException.decode("") + data);

        if ("".equals(resultCode)) {
            // The ERROR status is set before branching. Every detail code under this status
            // therefore leaves the host in the error state, including the codes that restart the
            // app.
            ActivityHost.setLoginStatus(connection.activity, ActivityHost.LGN_STATUS_CODE.ERROR, null);

            // These detail codes send the user back to StartAppActivity with no extras.
            if (ActionRequest.decode("").equals(detailCode)
                    || PayException.decode("").equals(detailCode)) {
                // 시작 화면으로 다시 이동
                Intent intro = new Intent(ActivityHost.getActivity(), StartAppActivity.class);

                // Both branches make the same startActivity call; the BaseActivity cast only
                // changes the static type.
                if (ActivityHost.getActivity() instanceof BaseActivity) {
                    ((BaseActivity) ActivityHost.getActivity()).startActivity(intro);
                } else {
                    ActivityHost.getActivity().startActivity(intro);
                }

                PreferenceDelegator.getInstance(ActivityHost.getActivity()).remove("");

            } else if (ActionRequest.decode("").equals(detailCode)) {
                // This detail code also restarts at StartAppActivity, but attaches an extra
                // carrying a decoded value.
                Intent intro = new Intent(ActivityHost.getActivity(), StartAppActivity.class);
                intro.putExtra("", PayException.decode(""));


                if (ActivityHost.getActivity() instanceof BaseActivity) {
                    ((BaseActivity) ActivityHost.getActivity()).startActivity(intro);
                } else {
                    ActivityHost.getActivity().startActivity(intro);
                }

                PreferenceDelegator.getInstance(ActivityHost.getActivity()).remove("");

            } else {
                // The stored value must not be null, because toUpperCase is called on it. The
                // current activity must be a BaseActivity, because it is cast before
                // handleLoginComplete is called.
                String bioFlag = PreferenceDelegator.getInstance(ActivityHost.getActivity()).get("");

                if (!ActionRequest.decode("").equals(bioFlag.toUpperCase())) {
                    ((BaseActivity) ActivityHost.getActivity()).handleLoginComplete();
                }
            }
        }
    }

    @Override
    public void notifyResult(Context context, String status, Object data) {
        DevLog.iLog(ActivityHost.getTag(), PayException.decode("") + status);
        DevLog.iLog(ActivityHost.getTag(), ActionRequest.decode("") + data);
        // Only the matching status stores the received message. A parse failure shows the default
        // error dialog instead of updating the status.
        if ("".equals(status)) {
            try {
                ActivityHost.setLoginStatus(connection.activity, ActivityHost.LGN_STATUS_CODE.RECEIVED, new LoginRecvMessage(data));

            } catch (Exception e) {
                ErrorDialogs.showDefaultErrorDialog(context, e, null);
            }
        }
    }
}
