/*
 * Robolectric tests walking the payment screens: QR scan, amount entry, amount confirmation and
 * the result polling popup. Helpers build the expected request-error text, a reply object that
 * callers extend, a PayData with a per-payment limit of 2,000,000, and controllers whose intents
 * name the activity explicitly. Each flow asserts the dialog shown after a failed request. It then
 * injects replies with notifyResult and checks the next dialog, the started activity or the
 * finishing state.
 */
package com.selrora.bizzeropay.kangwon.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.data.pay.PayData;
import com.selrora.bizzeropay.kangwon.ui.popup.PayResChkActPopup;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

import unnamed.ResultMessage;

/**
 * 결제: QR 스캔 → 결제금액 입력 → 결제금액 확인/결제 → 결제결과 조회.
 * TxNetworkManager 생성자가 System.getProperty(숨겨진 키 "")에서 IllegalArgumentException 을 내므로 요청은 나가지 않는다:
 * 코드의 catch 가 보이는 오류창을 확인하고, 응답은 TxNetworkManager 가 넘기듯 notifyResult 로 넘긴다.
 */
@RunWith(RobolectricTestRunner.class)
public class PayScreensTest {

    /**
     * Returns null when no alert dialog has been created, which lets tests assert that an action
     * showed nothing.
     */
    private static String dialogText() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    // 요청 오류창 (릴리스 빌드가 아니면 예외 이름이 붙는다; 사이의 구분 문자열은 숨겨진 "")
    private static String requestError(Activity activity) {
        // Three pieces concatenated in order: the request-error string, the exception message and
        // the exception class name.
        return activity.getString(R.string.err_msg_tran_network_request) + "key can't be empty" + "IllegalArgumentException";
    }

    // TxNetworkManager 는 응답의 "" 멤버(헤더)의 "" 오류 여부가 false 일 때만 응답 전체를 notifyResult 로 넘긴다
    private static JSONObject reply() throws Exception {
        // Callers add body fields to the returned object with put, for example AFLT_NM or REC.
        return new JSONObject().put("", new JSONObject().put("", false));
    }

    // 결제금액 입력 화면에 넘기는 결제 데이터: 가맹점명과 1회 한도(숨겨진 키 "")를 PayData 가 읽는 대로 담는다
    private static PayData payData(String amount) throws Exception {
        // The 2000000 limit is what the once-max test exceeds; payData(null) starts the screen
        // with no amount.
        PayData data = new PayData(new ResultMessage(new JSONObject().put("AFLT_NM", "강원상회").put("", "2000000")));
        data.setPayAmount(amount);
        return data;
    }

    private static <T extends Activity> ActivityController<T> build(Class<T> type, Intent intent) {
        // setClass fills in the component, so a bare Intent with extras still targets the activity
        // under test.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type));
    }

    @Test
    public void scannedQrEndsInRequestErrorAndReplyCannotBecomePayData() throws Exception {
        ActivityController<PayActivity> controller = build(PayActivity.class, new Intent()).setup();
        PayActivity activity = controller.get();

        // 테스트가 그린 QR 이미지를 zxing 으로 읽은 결과를, 스캐너의 디코더 스레드처럼 BarcodeView 의 결과 핸들러로 보낸다
        BitMatrix m = new QRCodeWriter().encode("ZP-QR-0001", BarcodeFormat.QR_CODE, 200, 200);
        int[] px = new int[200 * 200];
        for (int i = 0; i < px.length; i++) px[i] = m.get(i % 200, i / 200) ? 0xFF000000 : 0xFFFFFFFF;
        BarcodeResult result = new BarcodeResult(new MultiFormatReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(200, 200, px)))), null);
        BarcodeView view = ((DecoratedBarcodeView) activity.findViewById(R.id.dbv_pay_scanner)).getBarcodeView();
        // resultHandler is private, so reflection fetches the handler that the decode message is
        // sent to.
        Field handler = BarcodeView.class.getDeclaredField("resultHandler");
        handler.setAccessible(true);
        Message.obtain((Handler) handler.get(view), com.google.zxing.client.android.R.id.zxing_decode_succeeded, result).sendToTarget();
        assertEquals(requestError(activity), dialogText());

        // 오류창 확인 → 스캐너가 다시 읽는다: 두 번째 QR 도 요청 오류창으로 끝난다
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Message.obtain((Handler) handler.get(view), com.google.zxing.client.android.R.id.zxing_decode_succeeded, result).sendToTarget();
        assertEquals(requestError(activity), dialogText());
        // A different dialog instance shows that a new error dialog was raised, not the first one
        // still showing.
        assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());

        // 응답의 "" 멤버는 헤더라서 1회 한도(숨겨진 키 "")가 숫자가 아니다 → 기본 오류창, 확인하면 화면을 닫는다
        activity.notifyResult(activity, "ZERO_000009", reply().put("AFLT_NM", "강원상회"));
        String message = dialogText();
        assertTrue(message, message.startsWith(activity.getString(R.string.err_msg_default)));
        assertTrue(message, message.endsWith("NumberFormatException"));
        // No activity starts, because the failure happens while the reply is turned into payment
        // data.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        controller.pause().destroy();
    }

    @Test
    public void amountEntryFormatsAndOpensConfirm() throws Exception {
        PayAmtInputActivity activity = build(PayAmtInputActivity.class, new Intent().putExtra("EXTRA_PAY_DATA", payData(null))).setup().get();
        assertEquals("강원상회", ((TextView) activity.findViewById(R.id.tv_franchisee_nm)).getText().toString());

        EditText input = activity.findViewById(R.id.et_pay_amt);
        // Appending one digit at a time lets formatting run after each keystroke, so 1234567 ends
        // as 1,234,567.
        for (char c : "1234567".toCharArray()) input.append(String.valueOf(c));
        assertEquals("1,234,567", input.getText().toString());

        activity.findViewById(R.id.btn_amt_input_confirm).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayAmtConfirmActivity.class.getName(), next.getComponent().getClassName());
        // The confirm screen receives the raw digits without separators.
        assertEquals("1234567", ((PayData) next.getParcelableExtra("EXTRA_PAY_DATA")).getPayAmount());
    }

    @Test
    public void amountEntryRefusesEmptyAndOverOnceMax() throws Exception {
        PayAmtInputActivity activity = build(PayAmtInputActivity.class, new Intent().putExtra("EXTRA_PAY_DATA", payData(null))).setup().get();

        // With the field empty, pressing confirm raises no dialog.
        activity.findViewById(R.id.btn_amt_input_confirm).performClick();
        assertNull(dialogText());

        ((EditText) activity.findViewById(R.id.et_pay_amt)).setText("2000001");
        // 2000001 is one over the 2000000 limit from payData, so the once-max error shows and
        // nothing starts.
        activity.findViewById(R.id.btn_amt_input_confirm).performClick();
        assertEquals(activity.getString(R.string.err_once_max_amt), dialogText());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // 결제 데이터 없이 열리면 오류창을 띄우고, 확인하면 화면을 닫는다
        PayAmtInputActivity noData = build(PayAmtInputActivity.class, new Intent()).setup().get();
        assertEquals(noData.getString(R.string.err_msg_data) + noData.getString(R.string.err_msg_not_pay_data), dialogText());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(noData.isFinishing());
    }

    @Test
    public void confirmShowsPayMethodsAndPaymentEndsInRequestError() throws Exception {
        PayAmtConfirmActivity activity = build(PayAmtConfirmActivity.class, new Intent().putExtra("EXTRA_PAY_DATA", payData("1234567"))).setup().get();
        // The amount from PayData is shown with separators and the won suffix.
        assertEquals("1,234,567원", ((TextView) activity.findViewById(R.id.tv_pay_amt)).getText().toString());
        // The payment method request made at creation fails, so the error dialog is already
        // showing.
        assertEquals(requestError(activity), dialogText());

        // 결제수단 목록 응답 (레코드의 결제수단명과 잔여한도 키는 숨겨진 "")
        activity.notifyResult(activity, "ZERO_000001", reply().put("REC", new JSONArray("[{\"\":\"50000\",\"CARD_NO\":\"9410\"}]")));
        ListView methods = activity.findViewById(R.id.lv_pay_method);
        TextView row = methods.getAdapter().getView(0, null, methods).findViewById(R.id.tv_pay_residue_limit_amt);
        assertEquals("잔여한도 50,000원", row.getText().toString());

        // performItemClick with a null view selects position 0 through the listener without
        // needing a row view.
        methods.performItemClick(null, 0, 0);
        activity.findViewById(R.id.btn_pay_confirm).performClick();
        // The record's single value, 50000, also fills the method name in the confirmation text
        // ahead of the formatted amount.
        assertEquals("50000(으)로 1,234,567원을 결제합니다.", dialogText());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming sends the payment request, which fails like the others and starts nothing.
        assertEquals(requestError(activity), dialogText());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // 결제 응답 (미처리 거래 목록) → 결제결과 조회 팝업을 열고 확인 화면은 닫는다
        activity.notifyResult(activity, "ZERO_000005", new JSONArray().put(new JSONObject().put("", "77")));
        assertEquals(PayResChkActPopup.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resultPopupShowsFirstDotThenPollingStartFails() {
        // create() alone runs onCreate but not onResume, so the dots can be checked before polling
        // starts.
        ActivityController<PayResChkActPopup> controller = build(PayResChkActPopup.class,
                new Intent().putExtra("EXTRA_PAY_TRAN_DT", "20240102").putExtra("EXTRA_PAY_TRAN_SEQ", "77")).create();
        ViewGroup dots = controller.get().findViewById(R.id.ll_progress_container);
        // Five progress dots, with the first selected and the second not at creation.
        assertEquals(5, dots.getChildCount());
        assertTrue(dots.getChildAt(0).findViewById(R.id.iv_progress_dot).isSelected());
        assertFalse(dots.getChildAt(1).findViewById(R.id.iv_progress_dot).isSelected());

        // onResume 의 startPolling 이 catch 없이 TxNetworkManager 를 만든다
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> controller.start().resume());
        // resume() propagated the polling start's IllegalArgumentException, whose message is the
        // same text that the request-error dialogs carry in the other tests.
        assertEquals("key can't be empty", e.getMessage());
    }
}
