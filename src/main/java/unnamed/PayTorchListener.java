/*
 * Torch listener for the pay screen's barcode view. Both callbacks are empty, so torch on and off
 * events are ignored here.
 */
package unnamed;

import com.selrora.bizzeropay.kangwon.ui.pay.PayActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class PayTorchListener implements DecoratedBarcodeView.TorchListener {
	public final PayActivity activity;

	@Override
	public void onTorchOn() {
	}

	public PayTorchListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTorchOff() {
		// 플래쉬 off
	}
}
