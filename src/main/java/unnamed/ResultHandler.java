/*
 * Handler that, on each message, sends a transaction carrying the stored command name and code
 * plus the message's string payload, with replies going to a LoginCallbackHandler. A send failure
 * shows an error dialog on the host activity.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.selrora.bizzeropay.kangwon.R;
import com.brilalin.sws.log.DevLog;

public class ResultHandler extends Handler {
    public final String commandName;
    public final String commandCode;
    public final ActivityHost activity;

    public ResultHandler(ActivityHost activityRef, String cmdName, String cmdCode) {
        // The no-argument Handler constructor binds to the creating thread's Looper, so messages
        // are handled there.
        super();
        this.activity = activityRef;
        this.commandName = cmdName;
        this.commandCode = cmdCode;
    }

    @Override
    public void handleMessage(Message msg) {
        DevLog.iLog(ActivityHost.getTag(), EditTextHelper.unscrambleString("") + (msg == null));

        // A null message sends an empty string; a non-String obj throws ClassCastException here,
        // outside the try.
        String message = msg != null ? (String) msg.obj : "";

        try {
            RequestMessage requestMessage = new RequestMessage();
            requestMessage.setMemberCode(commandName);
            requestMessage.setThirdValue(commandCode);
            requestMessage.setPushToken(message);
            TxNetworkManager txManager = new TxNetworkManager(ActivityHost.getActivity(), new LoginCallbackHandler(this));
            txManager.sendTransaction("", requestMessage, true);
        } catch (Exception e) {
            ErrorDialogs.showErrorDialogWithTitle(ActivityHost.getActivity(), e, ActivityHost.getActivity().getString(R.string.err_msg_tran_network_request), null);
        }
    }
}
