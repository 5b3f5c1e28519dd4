/*
 * Dialog button handler that answers a web page's JavaScript dialog through the JsResult it holds.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.brilalin.jex.JexWebChromeClient;

public class JsConfirmListener implements DialogInterface.OnClickListener {
    public final JexWebChromeClient webChromeClient;

    public final JsResult result;

    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button calls confirm; any other button makes no call on the result
        // here.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            this.result.confirm();
        }
    }

    public JsConfirmListener(JexWebChromeClient webChromeClient, JsResult result) {
        this.webChromeClient = webChromeClient;
        this.result = result;
    }
}
