package unnamed;

import android.content.Context;

public class TxResultForwarder implements ResultNotifier {

    public final UpdateManager txHandler;
    public final VersionCheckListener callback;
    public final String name;

    public TxResultForwarder(UpdateManager txHandler, VersionCheckListener callback, String logTag) {
        this.txHandler = txHandler;
        this.callback = callback;
        this.name = logTag;
    }

    @Override
    public void notifyResultWithDetail(Context context, String sender, String errorName, Object extraData) {
        callback.onVersionCheckFailed(sender, errorName, extraData == null ? "" : extraData.toString());
    }

    @Override
    public void notifyResult(Context context, String sender, Object tranData) {
        try {
            txHandler.init(context, new ConfigRecvMessage(tranData));
            UpdateManager.checkVersionOf(txHandler, context, sender, UpdateManager.getConfigOf(txHandler).getResultRecord(), callback);
            callback.onVersionChecked(sender);
        } catch (Exception e) {
            callback.onVersionCheckFailed(name, e.getClass().getSimpleName(), e.getMessage());
        }
    }
}
