package unnamed;

import android.content.Context;

public class TxResultForwarder implements ResultNotifier {

    public final UpdateManager txHandler;
    public final JsCallback callback;
    public final String name;

    public TxResultForwarder(UpdateManager txHandler, JsCallback callback, String logTag) {
        this.txHandler = txHandler;
        this.callback = callback;
        this.name = logTag;
    }

    @Override
    public void notifyResultWithDetail(Context context, String sender, String errorName, Object extraData) {
        callback.onConfirm(sender, errorName, extraData == null ? "" : extraData.toString());
    }

    @Override
    public void notifyResult(Context context, String sender, Object tranData) {
        try {
            txHandler.init(context, new ConfigRecvMessage(tranData));
            UpdateManager.checkVersionOf(txHandler, context, sender, UpdateManager.getInfoOf(txHandler).getResultRecord(), callback);
            callback.onMessage(sender);
        } catch (Exception e) {
            callback.onConfirm(name, e.getClass().getSimpleName(), e.getMessage());
        }
    }
}
