/*
 * Tests the card code scan screen without a camera. The first test checks that the scan area's
 * laid-out size is passed to the BarcodeView as its framing rectangle size. The second test posts
 * a real zxing decode result to the view's internal result handler, as the decoder thread would.
 * It then checks that the screen finishes with RESULT_OK, returning the scanned text and the
 * EXTRA_WEB_CALLBACK extra it was started with. decodeQr makes that result by rendering a QR image
 * and reading it back.
 */
package com.selrora.bizzeropay.kangwon.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.Size;
import com.selrora.bizzeropay.kangwon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** 카드코드 스캔 화면: 스캔 영역 크기, 스캔한 코드를 돌려주기 */
@RunWith(RobolectricTestRunner.class)
public class CardCodeScanActivityTest {

    private static CardCodeScanActivity start(Intent intent) {
        CardCodeScanActivity activity = Robolectric.buildActivity(CardCodeScanActivity.class, intent).setup().get();
        // Idles so layout and startup work posted to the main looper are done; the framing test
        // relies on non-zero laid-out sizes.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // 카메라 대신: 카드번호를 담은 QR 이미지를 그려 zxing 으로 읽은 결과
    private static Result decodeQr(String text) throws Exception {
        // Encodes the text into a 200 by 200 bit matrix.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Row-major index y*width+x maps set bits to opaque black and clear bits to opaque
                // white. For example, with width 200, x=3 and y=2 land at index 403.
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        RGBLuminanceSource source = new RGBLuminanceSource(matrix.getWidth(), matrix.getHeight(), pixels);
        // HybridBinarizer turns the pixels back into bits. If no code is found, decode throws and
        // the test fails.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
    }

    @Test
    public void opensWithFramingSizeOfScanArea() {
        CardCodeScanActivity activity = start(new Intent());
        View scanArea = activity.findViewById(R.id.rl_scan_area);
        BarcodeView barcodeView = activity.findViewById(R.id.zxing_barcode_surface);

        assertTrue(scanArea.getWidth() > 0 && scanArea.getHeight() > 0);
        // Size equality compares both width and height, so both must match the scan area.
        assertEquals(new Size(scanArea.getWidth(), scanArea.getHeight()), barcodeView.getFramingRectSize());
    }

    @Test
    public void scannedCardNumberReturnsWithStartingExtras() throws Exception {
        CardCodeScanActivity activity = start(new Intent().putExtra("EXTRA_WEB_CALLBACK", "{\"\":\"scanCardCode\"}"));

        // 기기의 미디어 플레이어처럼 스캐너의 효과음 파일을 읽는다
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // 스캐너의 디코더 스레드처럼 BarcodeView 의 결과 핸들러로 보낸다 (스캐너의 콜백이 결과를 돌려준다)
        BarcodeView view = activity.findViewById(R.id.zxing_barcode_surface);
        // Reads BarcodeView's private handler by field name, so the name must match the library's
        // field.
        Handler handler = ReflectionHelpers.getField(view, "resultHandler");
        // Uses the library's own decode-succeeded message id with the result as the payload; the
        // preview source argument is left null.
        Message.obtain(handler, com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(decodeQr("9410123456789012"), null)).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("9410123456789012", result.getStringExtra("EXTRA_WEB_CALLBACK_DATA"));
        // The starting callback extra comes back unchanged beside the scanned number.
        assertEquals("{\"\":\"scanCardCode\"}", result.getStringExtra("EXTRA_WEB_CALLBACK"));
        assertTrue(activity.isFinishing());
    }
}
