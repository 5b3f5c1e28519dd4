package com.selrora.bizzeropay.kangwon.ui.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.pin.lock.PinLockSettingActivity;
import com.selrora.bizzeropay.kangwon.ui.pin.tran.PinTranSettingActivity;
import com.selrora.bizzeropay.kangwon.ui.pin.tran.PinTranVerifyActivity;
import com.selrora.bizzeropay.kangwon.ui.popup.PinTranSetCmplActPopup;
import com.selrora.bizzeropay.kangwon.ui.setting.SettingTranPinActivity;
import com.selrora.bizzeropay.kangwon.web.ui.WebActivity;
import com.softsecurity.transkey.TransKeyActivity;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadow.api.Shadow;

import server.TxStandInServer;

/** 비밀번호 화면들: 키패드 대역으로 단계별 입력 → 대역 서버가 받은 전문 → TxNetworkManager 가 넘기는 모양의 응답 */
@RunWith(RobolectricTestRunner.class)
public class PinScreensTest {
    private static TxStandInServer server;
    private int seen;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TxStandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void noBiometrics() {
        seen = server.received().size();
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class)))
                .setCanAuthenticate(false);
    }

    private static <T extends Activity> T open(Class<T> type, String action, boolean checkBio) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).setAction(action);
        if (checkBio) intent.putExtra("EXTRA_CHECK_BIO", true);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String str(int id, Object... args) {
        return String.format(RuntimeEnvironment.getApplication().getString(id), args);
    }

    // 현재 단계의 안내 문구를 확인하고, 화면이 띄운 키패드 대역에서 숫자를 눌러 그 결과를 화면에 돌려준다
    private static void type(Activity screen, String guide, String digits) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(guide, ((TextView) screen.findViewById(R.id.tv_guide_msg)).getText().toString());
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        TransKeyActivity keypad = Robolectric.buildActivity(TransKeyActivity.class, request.intent).setup().get();
        View keys = keypad.getWindow().getDecorView();
        for (char c : digits.toCharArray()) keys.findViewWithTag(String.valueOf(c)).performClick();
        keys.findViewWithTag("done").performClick();
        shadowOf(screen).receiveResult(request.intent, shadowOf(keypad).getResultCode(), shadowOf(keypad).getResultIntent());
    }

    // 대화상자가 뜰 때까지 main looper 를 돌린다
    private static AlertDialog dialog(String message) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            if (d != null && d.isShowing()) {
                assertEquals(message, ((TextView) d.findViewById(android.R.id.message)).getText().toString());
                return d;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no dialog: " + message);
    }

    private static void ok(String message) throws InterruptedException {
        dialog(message).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // 대역 서버가 받은 다음 전문. 응답은 숨겨진 charset("")으로 읽지 못해 "연결 불안정" 대화상자가 된다
    private JSONObject sent(String serviceId) throws Exception {
        for (int i = 0; i < 500 && server.received().size() <= seen; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        TxStandInServer.Received r = server.received().get(seen++);
        assertEquals(serviceId, r.serviceId);
        dialog(str(R.string.err_tran_network_connection_unstable_msg) + serviceId).dismiss();
        return r.message == null ? null : new JSONObject(r.message);
    }

    @Test
    public void pinLockRegisterChecksEachEntryThenSavesAndFinishes() throws Exception {
        PinLockSettingActivity a = open(PinLockSettingActivity.class, "8464", false);
        assertEquals(View.GONE, a.findViewById(R.id.ll_pin_reset).getVisibility());

        type(a, str(R.string.guide_msg_input_pin_lock, 4), "1357");
        assertEquals("1357", sent("").getString(""));
        a.notifyResult(a, "", new JSONObject());

        type(a, str(R.string.guide_msg_input_re_input), "1357");
        assertEquals("1357", sent("").getString(""));
        a.notifyResult(a, "", new JSONObject());

        assertEquals("1357", sent("CFG_000001").getString(""));
        a.notifyResult(a, "CFG_000001", new JSONObject());
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void mismatchedReEntryStartsOverAndUndefinedActionIsRefused() throws Exception {
        PinLockSettingActivity a = open(PinLockSettingActivity.class, "8467", false);
        type(a, str(R.string.guide_msg_input_pin_lock_reset), "2468");
        sent("");
        a.notifyResult(a, "", new JSONObject());
        type(a, str(R.string.guide_msg_input_re_input), "8642");
        ok(str(R.string.msg_pin_mismatch));
        type(a, str(R.string.guide_msg_input_pin_lock_reset), "2468");
        sent("");

        PinTranSettingActivity b = open(PinTranSettingActivity.class, "9999", false);
        ok(str(R.string.err_msg_data) + str(R.string.err_msg_not_define_code));
        assertTrue(b.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(b).getResultCode());
    }

    @Test
    public void tranPinRegisterSendsBothEntriesAndOpensCompletePopup() throws Exception {
        PinTranSettingActivity a = open(PinTranSettingActivity.class, "8464", false);
        type(a, str(R.string.guide_msg_input_tran_pin_reg, 6), "246810");
        sent("");
        a.notifyResult(a, "", new JSONObject());
        type(a, str(R.string.guide_msg_input_re_input), "246810");
        sent("");
        a.notifyResult(a, "", new JSONObject());

        assertTrue(sent("CFG_000005").toString().contains("\"246810\""));
        a.notifyResult(a, "CFG_000005", new JSONObject());
        assertTrue(a.isFinishing());
        assertEquals(PinTranSetCmplActPopup.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tranPinVerifyFallsBackFromBiometricsAndFinishesOnSuccess() throws Exception {
        PinTranVerifyActivity a = open(PinTranVerifyActivity.class, "8448", true);
        // 생체인증 사용 설정("" 과 같은 값)이지만 기기에 생체인증이 없다
        ok(str(R.string.msg_err_not_bio_support_hw));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_pin_reset).getVisibility());
        assertEquals(str(R.string.btn_tran_pin_reset), ((TextView) a.findViewById(R.id.btn_pin_reset)).getText().toString());

        type(a, str(R.string.guide_msg_input_tran_pin, 6), "135790");
        assertEquals("135790", sent("").getString(""));
        a.notifyResult(a, "", new JSONObject());
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void tranPinSetCompletePopupClosesWithoutBiometrics() {
        PinTranSetCmplActPopup a = Robolectric.buildActivity(PinTranSetCmplActPopup.class).setup().get();
        a.findViewById(R.id.btn_confirm).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void settingTranPinOpensChangeResetAndBiometricSwitch() throws Exception {
        SettingTranPinActivity a = Robolectric.buildActivity(SettingTranPinActivity.class).setup().get();
        assertEquals(null, sent("CFG_000006"));

        a.findViewById(R.id.ll_item_change_tran_number).performClick();
        assertEquals("8465", shadowOf(a).getNextStartedActivity().getAction());

        a.findViewById(R.id.ll_item_reset_tran_number).performClick();
        ShadowActivity.IntentForResult cert = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(WebActivity.class.getName(), cert.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(cert.intent, Activity.RESULT_OK, null);
        assertEquals("8467", shadowOf(a).getNextStartedActivity().getAction());

        a.findViewById(R.id.ll_bio_setting).performClick();
        ok(str(R.string.msg_err_not_bio_support_hw));
        sent("CFG_000004");
    }
}
