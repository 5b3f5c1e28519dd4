/*
 * One-shot layout listener that sizes the card scanner's framing rectangle to the layout it
 * watches and starts scanning. After layout, it stores the width and height in the activity,
 * unregisters itself, applies the stored size to the barcode surface and starts the scanner unless
 * it is already running.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.scan.CardCodeScanActivity;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.Size;

public class ScanLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CardCodeScanActivity activity;
    public final RelativeLayout layout;

    public ScanLayoutListener(CardCodeScanActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        CardCodeScanActivity.setScanWidth(activity, layout.getWidth());
        CardCodeScanActivity.setScanHeight(activity, layout.getHeight());
        // Removing itself here keeps later layout passes from resizing the frame or starting the
        // scanner again; before the first layout, getWidth and getHeight would still return 0.
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        BarcodeView barcodeView = CardCodeScanActivity.getScanView(activity).findViewById(R.id.zxing_barcode_surface);
        // A 1080 by 720 layout gives a 1080 by 720 framing rectangle.
        barcodeView.setFramingRectSize(new Size(
                CardCodeScanActivity.getScanWidth(activity),
                CardCodeScanActivity.getScanHeight(activity)));

        if (!CardCodeScanActivity.isScannerStarted(activity)) {
            CardCodeScanActivity.startScanner(activity);
        }
    }
}
