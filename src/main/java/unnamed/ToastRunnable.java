/*
 * Runnable that reports a web view load error, with a message built from the error code and
 * description.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.brilalin.jex.ui.JexWebView;

public class ToastRunnable implements Runnable {
    public final JexWebView webView;
    public final String errorCode;
    public final String description;
    public final String failingUrl;
    public final Activity activity;

    public ToastRunnable(final JexWebView webView, final String errorCode, final String description, final String failingUrl, final Activity activity) {
        this.webView = webView;
        this.errorCode = errorCode;
        this.description = description;
        this.failingUrl = failingUrl;
        this.activity = activity;
    }

    @Override
    public void run() {
        String msg = TextCodec.decode("") + this.errorCode + AccountInfo.decodeXor("") + this.description;
        // The failing URL is appended only when AppConfig.DEBUG is set.
        if (AppConfig.DEBUG) {
            msg = msg + TextCodec.decode("") + this.failingUrl;
        }

        // A finishing activity gets a short toast, since a dialog can no longer be attached to it.
        // Otherwise the web view shows an alert with an OK button, whose dismissal goes to
        // DialogDismissListener.
        if (this.activity.isFinishing()) {
            Toast.makeText(this.activity, msg, Toast.LENGTH_SHORT).show();
        } else {
            this.webView.showAlertDialog("", msg, false, null,
                    new DialogDismissListener(this), this.webView.getActivity().getString(android.R.string.ok));
        }


    }
}
