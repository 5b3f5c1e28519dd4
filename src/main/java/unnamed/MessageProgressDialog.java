/*
 * Full-screen, transparent, non-cancelable dialog showing a large progress bar above an optional
 * white message, with the layout built in code rather than inflated. showProgress and
 * showProgressWithMessage show it and log any failure; dismissIfShowing closes it only when
 * visible.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brilalin.sws.log.DevLog;

public class MessageProgressDialog extends Dialog {

	private String className;
	private Context context;

	private TextView messageView;

	public MessageProgressDialog(Context context) {
        super(context);
		className = this.getClass().getSimpleName();
		this.context = context;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Must come before setContentView at the end of the constructor, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		LinearLayout ll = new LinearLayout(context);
		ll.setOrientation(LinearLayout.VERTICAL);

		ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
		// Fixed 100 by 100 pixel size, centered horizontally.
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(100, 100);
		params1.gravity = Gravity.CENTER_HORIZONTAL;

		this.messageView = new TextView(context);
		messageView.setTextColor(Color.WHITE);

		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params2.gravity = Gravity.CENTER_HORIZONTAL;
		// Leaves 50 pixels above and below the message.
		params2.setMargins(0, 50, 0, 50);

		ll.addView(progressBar, params1);
		ll.addView(messageView, params2);

		setContentView(ll);
	}

	public void showProgress() {
        try {
            super.setCancelable(false);
            super.show();
		} catch (Exception e) {
			DevLog.e(e);
		}
	}

	public void showProgressWithMessage(String message) {
		try {
			// Null keeps the current text and visibility; empty hides the message and any other
			// text shows it.
			if (message != null) {
				messageView.setText(message);
				if (!message.isEmpty()) {
					messageView.setVisibility(View.VISIBLE);
				} else {
					messageView.setVisibility(View.GONE);
				}
			}
            super.setCancelable(false);
            super.show();
		} catch (Exception e) {
			DevLog.e(e);
		}
	}

	public void dismissIfShowing() {
		if (super.isShowing()) {
			super.dismiss();
		}
	}
}
