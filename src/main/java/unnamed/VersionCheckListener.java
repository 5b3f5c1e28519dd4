/*
 * Callbacks for a version check per service id: success, failure, an available update, or an
 * unavailable service.
 */
package unnamed;

public interface VersionCheckListener {
    void onVersionChecked(String serviceId);

    void onVersionCheckFailed(String serviceId, String errorName, String detail);

    void onUpdateAvailable(String serviceId, boolean forceUpdate, String updateMessage, String appstoreUrl);

    void onServiceUnavailable(String serviceId, String message);
}
