/*
 * Capture manager for the card-code scan screen. When a code is decoded, it returns the scanned
 * text to the calling activity as an OK result and then closes the scanner.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.selrora.bizzeropay.kangwon.ui.scan.CardCodeScanActivity;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class CardCodeCaptureManager extends CaptureManager {
	public final CardCodeScanActivity scanActivity;

	public CardCodeCaptureManager(CardCodeScanActivity activity, Activity baseActivity, DecoratedBarcodeView scannerView) {
		super(baseActivity, scannerView);
		scanActivity = activity;
	}

	@Override
	public void returnResult(BarcodeResult rawResult) {
		String url = rawResult.getText();

		Intent result = new Intent();
        result.putExtra("EXTRA_WEB_CALLBACK_DATA", url);
		// Copies the extras the scan screen was started with into the result, so the caller gets
		// its own request data back alongside the scanned text. The null checks skip this when
		// there is no intent or no extras.
		if (scanActivity.getIntent() != null && scanActivity.getIntent().getExtras() != null) {
	        result.putExtras(scanActivity.getIntent().getExtras());
	    }
	    scanActivity.setResult(Activity.RESULT_OK, result);

	    // The result has to be set before finishing, or the caller does not receive it.
	    closeAndFinish();
	}

}
