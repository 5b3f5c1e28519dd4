/*
 * Adapts transaction callbacks to a VersionCheckListener: a successful result initializes the
 * UpdateManager from the received data, runs the version check, then reports success, while
 * failure detail or any exception becomes onVersionCheckFailed.
 */
package unnamed;

import android.content.Context;

public class TxResultForwarder implements ResultNotifier {

    public final UpdateManager updateManager;
    public final VersionCheckListener callback;
    public final String serviceId;

    public TxResultForwarder(UpdateManager updateManager, VersionCheckListener callback, String serviceId) {
        this.updateManager = updateManager;
        this.callback = callback;
        this.serviceId = serviceId;
    }

    @Override
    public void notifyResultWithDetail(Context context, String sender, String errorName, Object extraData) {
        // A null extraData is passed on as an empty string.
        callback.onVersionCheckFailed(sender, errorName, extraData == null ? "" : extraData.toString());
    }

    @Override
    public void notifyResult(Context context, String sender, Object tranData) {
        try {
            updateManager.init(context, new ConfigRecvMessage(tranData));
            UpdateManager.checkVersionOf(updateManager, context, sender, UpdateManager.getConfigOf(updateManager).getResultRecord(), callback);
            callback.onVersionChecked(sender);
        } catch (Exception e) {
            // An exception reports the stored serviceId, not the sender, with the exception's
            // simple class name and message.
            callback.onVersionCheckFailed(serviceId, e.getClass().getSimpleName(), e.getMessage());
        }
    }
}
