/*
 * Timer task that polls for a payment result. Each run advances the popup's progress dots and
 * sends one result-check transaction built from the popup's transaction date and sequence. If
 * building or sending the request throws, it shows a network error and stops the popup's polling.
 */
package unnamed;

import android.content.Context;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.popup.PayResChkActPopup;

import java.util.TimerTask;

public class PayResultCheckTask extends TimerTask {

	public final PayResChkActPopup popup;
	public final TxNetworkManager transactionManager;
	public final Context context;

	private void requestPaymentResult() {
		try {
			TxRequestMessage txRequest = new TxRequestMessage();
			txRequest.setTranDate(PayResChkActPopup.getTranDt(popup));
			txRequest.setTranSeq(PayResChkActPopup.getTranSeq(popup));
			transactionManager.sendTransaction("ZERO_000007", txRequest,false);
		} catch (Exception e) {

			ErrorDialogs.showErrorDialogWithTitle(context,
					e,
					context.getString(R.string.err_msg_tran_network_request),
					null);
			// Called after the error dialog so that polling ends once a request fails, instead of
			// repeating the failing request on each tick.
			PayResChkActPopup.stopPolling(popup);
		}
	}

	@Override
	public void run() {
		PayResChkActPopup.advanceProgressDot(popup);
		requestPaymentResult();
	}

	public PayResultCheckTask(PayResChkActPopup popup, TxNetworkManager manager, Context context) {
		this.popup = popup;
		transactionManager = manager;
		this.context = context;
	}

}
