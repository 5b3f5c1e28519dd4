/*
 * Outcome callback with success, error (code and message) and cancel cases.
 */
package unnamed;

public interface ResultCallback {
    void onSuccess();

    void onError(int errorCode, String errorMessage);

    void onCancel();
}
