/*
 * Runnable that shows an alert dialog on the ProgressController's activity, with the request URL
 * as its text.
 */
package unnamed;

public class ServiceRunnable implements Runnable {
    public final ProgressController host;
    public final String requestUrl;

    public ServiceRunnable(ProgressController host, String requestUrl) {
        this.host = host;
        this.requestUrl = requestUrl;
    }

    @Override
    public void run() {
        // The click listener is given this runnable, so it can reach the same host and URL.
        ErrorDialogs.showAlertDialog(ProgressController.getActivity(this.host), this.requestUrl,
                new BaseActivityClickListener(this));
    }
}
