/*
 * Runs a background request for an activity and can show a blocking progress dialog while it runs.
 * execute checks connectivity first: when offline it calls the callback with two nulls and
 * returns. Otherwise it shows the dialog if progress is enabled and starts a new thread running
 * AuthAppRunnable. The handler, activity, callback and dialog are exposed through static getters
 * so helper classes can reach them. showMessage hands text to ServiceRunnable on the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

public class ProgressController {
	private static final String EMPTY_A = "";
	private static final String EMPTY_B = "";
	private static final String SUCCESS_CODE = "0000";
	private static final String EMPTY_C = "";

	private static final String TAG = ProgressController.class.getSimpleName();

	/**
	 * Receives the result, and also receives onEntry(null, null) when the device is offline.
	 */
	private KeyValueListener callback;

	private Activity activity;
	private ProgressDialog dialog;

	/**
	 * Defaults to false, so no dialog appears unless setProgressEnabled(true) is called before
	 * execute.
	 */
	private boolean isProcessing = false;

	private Handler mHandler = new SessionHandler(this);

	// Picks a display prefix for the status code and wraps the code itself
	private String formatMessageText(String statusText) {
		StringBuffer sb = new StringBuffer();
		// The success code is checked first. Each later branch compares against a value from
		// CodeDecoder, and anything unmatched falls to the final default prefix.
		if (SUCCESS_CODE.equals(statusText)) {
			sb.append(MessageDecoder.decode(""));
		} else if (!statusText.isEmpty() && statusText.startsWith(CodeDecoder.decode(""))) {
			sb.append(MessageDecoder.decode(""));
		} else if (CodeDecoder.decode("").equals(statusText)) {
			sb.append(MessageDecoder.decode(""));
		} else if (CodeDecoder.decode("").equals(statusText)) {
			sb.append(MessageDecoder.decode(""));
		} else if (CodeDecoder.decode("").equals(statusText)) {
			sb.append(MessageDecoder.decode(""));
		} else if (CodeDecoder.decode("").equals(statusText)) {
			sb.append(MessageDecoder.decode(""));
		} else if (CodeDecoder.decode("").equals(statusText)) {
			sb.append(MessageDecoder.decode(""));
		} else if (CodeDecoder.decode("").equals(statusText)) {
			sb.append(MessageDecoder.decode(""));
		} else if (CodeDecoder.decode("").equals(statusText)) {
			sb.append(MessageDecoder.decode(""));
		} else if (CodeDecoder.decode("").equals(statusText)) {
			sb.append(MessageDecoder.decode(""));
		} else if (CodeDecoder.decode("").equals(statusText)) {
			sb.append(MessageDecoder.decode(""));
		} else if (CodeDecoder.decode("").equals(statusText)) {
			sb.append(MessageDecoder.decode(""));
		} else if (CodeDecoder.decode("").equals(statusText)) {
			sb.append(MessageDecoder.decode(""));
		} else {
			sb.append(CodeDecoder.decode(""));
		}
		// Every branch then gets the same wrapping: one more fixed piece, the raw status text, and
		// a closing piece.
		sb.append(MessageDecoder.decode(""));
		sb.append(statusText);
		sb.append(CodeDecoder.decode(""));
		return sb.toString();
	}

	public static ProgressDialog getProgressDialog(ProgressController controller) {
		return controller.dialog;
	}

	private void showProgressDialog() {
		if (!isProcessing) {
			return;
		}

		// The dialog is built once and reused; it cannot be cancelled by the back key or by
		// touching outside it.
		if (this.dialog == null) {
			this.dialog = new ProgressDialog(this.activity);
			this.dialog.setCanceledOnTouchOutside(false);
			this.dialog.setCancelable(false);
		}

		// show
		if (this.dialog.isShowing()) {
			this.dialog.dismiss();
		}
		this.dialog.show();
	}

    public static String formatMessage(ProgressController controller,String msg) {
		return controller.formatMessageText(msg);
	}


	/**
	 * Entry point to showMessage for helper classes. It can be called from a worker thread because
	 * showMessage posts to the UI thread.
	 */
	public static void postMessage(final ProgressController controller,String msg) {
		controller.showMessage(msg);
	}

	public static Handler getHandler(ProgressController controller) {
		return controller.mHandler;
	}

	public static Activity getActivity(ProgressController controller) {
		return controller.activity;
	}

	public static KeyValueListener getCallback(ProgressController controller) {
		return controller.callback;
	}

	public ProgressController(Activity activity, KeyValueListener callback) {
		this.activity = activity;
		this.callback = callback;
	}

	public void setProgressEnabled(boolean enable) {
		this.isProcessing = enable;
	}

	public void execute() {
		// When offline, the callback gets (null, null) and no dialog or thread is started.
		if (! DeviceInfo.isConnected()) {
			this.callback.onEntry(null, null);
			return;
		}
		showProgressDialog();

		// Each call starts a new thread running AuthAppRunnable bound to this controller.
		new Thread(new AuthAppRunnable(this)).start();
	}

	private void showMessage(String msg) {
		this.activity.runOnUiThread(new ServiceRunnable(this, msg));
	}
}
