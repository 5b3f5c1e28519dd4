/*
 * Result notifier that wraps another one. On the matching status it parses the payload into a
 * LoginRecvMessage, stores it on the ActivityHost, and then forwards the call to next. Detailed
 * results are forwarded unchanged.
 */
package unnamed;

import android.content.Context;

public class ChainedCallback implements ResultNotifier {
    public final ActivityHost store;
    public final ResultNotifier next;

    @Override
    public void notifyResultWithDetail(Context context, String detailCode, String resultCode, Object data) {
        if (next == null) {
            return;
        }

        next.notifyResultWithDetail(context, detailCode, resultCode, data);
    }

    @Override
    public void notifyResult(Context context, String status, Object obj) {
        // Only the one status compared here is handled; any other status stops here and never
        // reaches next. A parse failure shows the default error dialog and the call is not
        // forwarded.
        if ("".equals(status)) {
            try {
                ActivityHost.setLoginResult(store, new LoginRecvMessage(obj));

                if (next == null) {
                    return;
                }

                next.notifyResult(context, status, obj);
            } catch (Exception e) {
                ErrorDialogs.showDefaultErrorDialog(context, e, null);
            }

        }
    }

    public ChainedCallback(ActivityHost store, ResultNotifier next) {
        this.store = store;
        this.next = next;
    }
}
