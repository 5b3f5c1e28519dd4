package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.brilalin.jex.ui.JexWebView;

public class ToastRunnable implements Runnable {
    public final JexWebView webView;
    public final String prefix;
    public final String body;
    public final String suffix;
    public final Activity activity;

    public ToastRunnable(final JexWebView webView, final String prefix, final String body, final String suffix, final Activity activity) {
        this.webView = webView;
        this.prefix = prefix;
        this.body = body;
        this.suffix = suffix;
        this.activity = activity;
    }

    @Override
    public void run() {
        String msg = TextCodec.decode("") + this.prefix + AccountInfo.decodeXor("") + this.body;
        if (AppConfig.DEBUG) {
            msg = msg + TextCodec.decode("") + this.suffix;
        }

        if (this.activity.isFinishing()) {
            Toast.makeText(this.activity, msg, Toast.LENGTH_SHORT).show();
        } else {
            this.webView.showAlertDialog("", msg, false, null,
                    new DialogDismissListener(this), this.webView.getActivity().getString(android.R.string.ok));
        }


    }
}
