/*
 * Turns one network result into version-check callbacks for a single service id, with the owning
 * UpdateManager doing the session and version work in between.
 */
package unnamed;

import android.content.Context;

// Forwards success/failure results to the callback
public class CallbackForwarder implements ResultNotifier {
    public final UpdateManager owner;
    public final VersionCheckListener callback;
    public final String serviceId;

    public CallbackForwarder(UpdateManager owner, VersionCheckListener callback, String serviceId) {
        this.owner = owner;
        this.callback = callback;
        this.serviceId = serviceId;
    }

    /**
     * Order matters: initSession gets the new MenuResponse before checkVersionOf reads the owner's
     * menu response record. onVersionChecked fires only if both steps finish; otherwise the
     * exception is reported with the service id, its simple class name and its message.
     */
    @Override
    public void notifyResult(Context ctx, String resultCode, Object response) {
        try {
            MenuResponse msg = new MenuResponse(response);
            owner.initSession(ctx, msg);
            UpdateManager.checkVersionOf(owner, ctx, resultCode, UpdateManager.getMenuResponseOf(owner).getResultRecord(), callback);
            callback.onVersionChecked(resultCode);
        } catch (Exception e) {
            callback.onVersionCheckFailed(serviceId, e.getClass().getSimpleName(), e.getMessage());
        }
    }

    /**
     * Passes the result code and message through; a null body becomes an empty string.
     */
    @Override
    public void notifyResultWithDetail(Context ctx, String resultCode, String message, Object body) {
        callback.onVersionCheckFailed(resultCode, message, body == null ? "" : body.toString());
    }
}
