package com.selrora.bizzeropay.kangwon.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

import server.TxStandInServer;
import unnamed.ResultMessage;

/** 결제: QR 스캔 → 결제금액 입력 → 결제금액 확인/결제 → 결제결과 조회 (대역 서버가 받은 전문으로 확인) */
@RunWith(RobolectricTestRunner.class)
public class PayScreensTest {
    private static TxStandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TxStandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    // serviceId 요청이 대역 서버에 올 때까지 main looper 를 돌리고 그 전문을 돌려준다
    private static JSONObject awaitRequest(String serviceId) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (TxStandInServer.Received r : server.received())
                if (r.serviceId.equals(serviceId)) return new JSONObject(r.message);
            Thread.sleep(20);
        }
        throw new AssertionError("no " + serviceId + ", dialog: " + dialogText());
    }

    private static String dialogText() {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    // 가맹점명과 1회 한도(숨겨진 키 "")를 담은 QR 결제요청 응답에서 만든 결제 데이터
    private static PayData payData(String amount) throws Exception {
        PayData data = new PayData(new ResultMessage(new JSONObject().put("AFLT_NM", "강원상회").put("", "1000000")));
        data.setPayAmount(amount);
        return data;
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
    }

    @Test
    public void scannedQrIsSentAsPaymentRequest() throws Exception {
        ActivityController<PayActivity> controller = open(PayActivity.class, new Intent());
        PayActivity activity = controller.get();

        // 테스트가 그린 QR 이미지를 zxing 으로 읽은 결과를, 스캐너의 디코더 스레드처럼 BarcodeView 의 결과 핸들러로 보낸다
        BitMatrix m = new QRCodeWriter().encode("ZP-QR-0001", BarcodeFormat.QR_CODE, 200, 200);
        int[] px = new int[200 * 200];
        for (int i = 0; i < px.length; i++) px[i] = m.get(i % 200, i / 200) ? 0xFF000000 : 0xFFFFFFFF;
        BarcodeResult result = new BarcodeResult(new MultiFormatReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(200, 200, px)))), null);
        BarcodeView view = ((DecoratedBarcodeView) activity.findViewById(R.id.dbv_pay_scanner)).getBarcodeView();
        Field handler = BarcodeView.class.getDeclaredField("resultHandler");
        handler.setAccessible(true);
        Message.obtain((Handler) handler.get(view), com.google.zxing.client.android.R.id.zxing_decode_succeeded, result).sendToTarget();

        assertEquals("ZP-QR-0001", awaitRequest("ZERO_000009").getString("QR_CODE"));
        controller.pause().destroy();
    }

    @Test
    public void amountEntryFormatsAndOpensConfirm() throws Exception {
        PayAmtInputActivity activity = open(PayAmtInputActivity.class, new Intent().putExtra("EXTRA_PAY_DATA", payData(null))).get();
        assertEquals("강원상회", ((TextView) activity.findViewById(R.id.tv_franchisee_nm)).getText().toString());

        EditText input = activity.findViewById(R.id.et_pay_amt);
        for (char c : "1234567".toCharArray()) input.append(String.valueOf(c));
        assertEquals("1,234,567", input.getText().toString());

        input.setText("999999");
        activity.findViewById(R.id.btn_amt_input_confirm).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayAmtConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("999999", ((PayData) next.getParcelableExtra("EXTRA_PAY_DATA")).getPayAmount());
    }

    @Test
    public void amountEntryRefusesEmptyAndOverOnceMax() throws Exception {
        PayAmtInputActivity activity = open(PayAmtInputActivity.class, new Intent().putExtra("EXTRA_PAY_DATA", payData(null))).get();

        activity.findViewById(R.id.btn_amt_input_confirm).performClick();
        assertNull(dialogText());

        ((EditText) activity.findViewById(R.id.et_pay_amt)).setText("1000001");
        activity.findViewById(R.id.btn_amt_input_confirm).performClick();
        assertEquals(activity.getString(R.string.err_once_max_amt), dialogText());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void confirmShowsPayMethodsAndSendsPayment() throws Exception {
        PayAmtConfirmActivity activity = open(PayAmtConfirmActivity.class, new Intent().putExtra("EXTRA_PAY_DATA", payData("999999"))).get();
        assertEquals("999,999원", ((TextView) activity.findViewById(R.id.tv_pay_amt)).getText().toString());
        awaitRequest("ZERO_000001");

        // 결제수단 목록 응답 (레코드의 키는 숨겨진 "")
        activity.notifyResult(activity, "ZERO_000001", new JSONObject("{\"ORG_NM\":\"강원\",\"REC\":[{\"\":\"50000\",\"CARD_NO\":\"9410\"}]}"));
        ListView methods = activity.findViewById(R.id.lv_pay_method);
        TextView row = methods.getAdapter().getView(0, null, methods).findViewById(R.id.tv_pay_residue_limit_amt);
        assertEquals("잔여한도 50,000원", row.getText().toString());

        methods.performItemClick(null, 0, 0);
        activity.findViewById(R.id.btn_pay_confirm).performClick();
        assertEquals("50000(으)로 999,999원을 결제합니다.", dialogText());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals("999999", awaitRequest("ZERO_000005").getString(""));
    }

    @Test
    public void resultPopupPollsWithDotsAndReadsResult() throws Exception {
        ActivityController<PayResChkActPopup> controller = open(PayResChkActPopup.class,
                new Intent().putExtra("EXTRA_PAY_TRAN_DT", "20240102").putExtra("EXTRA_PAY_TRAN_SEQ", "77"));
        PayResChkActPopup popup = controller.get();
        try {
            assertEquals("77", awaitRequest("ZERO_000007").getString(""));
            shadowOf(Looper.getMainLooper()).idle();
            android.view.ViewGroup dots = popup.findViewById(R.id.ll_progress_container);
            assertEquals(5, dots.getChildCount());
            assertTrue(dots.getChildAt(1).findViewById(R.id.iv_progress_dot).isSelected());

            // 결과 코드(PROC_ST)를 숨겨진 성공 코드("")와 견주므로 결과 페이지 대신 빈 결과 오류가 된다
            popup.notifyResult(popup, "ZERO_000007", new JSONObject().put("PROC_ST", ""));
            assertEquals(popup.getString(R.string.err_tran_network_default_msg), dialogText());
            assertNull(shadowOf(popup).getNextStartedActivity());
        } finally {
            controller.pause().destroy();
        }
    }
}
