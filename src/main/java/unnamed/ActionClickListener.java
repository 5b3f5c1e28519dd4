/*
 * Dialog button handler that forwards a fixed key, tag and payload, together with the
 * TxNetworkManager's context, to that manager's listener.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 동작 클릭
 */
public class ActionClickListener implements DialogInterface.OnClickListener {
    public final TxNetworkManager presenter;
    public final String key;
    public final String tag;
    public final Object payload;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The listener is looked up when the button is clicked, not when this handler is built. If
        // the listener is null at that moment, the click does nothing.
        if (TxNetworkManager.getListener(presenter) == null) {
            return;
        }

        TxNetworkManager.getListener(presenter).notifyResultWithDetail(TxNetworkManager.getContext(presenter), key, tag, payload);
    }

    public ActionClickListener(TxNetworkManager presenter, String key, String tag, Object payload) {
        this.presenter = presenter;
        this.key = key;
        this.tag = tag;
        this.payload = payload;
    }
}
