/*
 * Drives the PIN screens under Robolectric and checks each step they take. Each test opens a
 * screen with an action string through open. It then enters digits through type, which runs the
 * keypad activity the screen launched and hands the keypad's result back. Finally it calls
 * notifyResult directly with a reply-shaped JSON to move the screen on or to finish it. Biometrics
 * is switched off before every test, and one test switches it back on. ok checks and dismisses the
 * newest alert dialog, and sendFailed builds the text the screens show when their send throws.
 * Calls must follow the screen's own step order, because type expects a pending keypad launch and
 * the current step's guide text.
 */
package com.selrora.bizzeropay.kangwon.ui.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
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
import com.softsecurity.transkey.TransKeyActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadow.api.Shadow;

/**
 * 비밀번호 화면들: 키패드 대역으로 단계별 입력 → 송신 (TxNetworkManager 생성자가 숨겨진 키 "" 로 System.getProperty 를 불러
 * IllegalArgumentException: 요청은 나가지 않고 화면의 catch 가 뒤를 정한다) → TxNetworkManager 가 넘기는 모양의 응답을 notifyResult 로
 */
@RunWith(RobolectricTestRunner.class)
public class PinScreensTest {

    // 생체인증이 없는 기기 (Robolectric 기본값은 사용 가능)
    @Before
    public void noBiometrics() {
        // Runs before each test, so a test that needs biometrics calls biometrics(true) itself
        // after this and before opening its screen.
        biometrics(false);
    }

    /**
     * Sets the shadow of the application's BiometricManager, so the next screen created sees
     * whether biometric authentication can be used.
     */
    private static void biometrics(boolean available) {
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class)))
                .setCanAuthenticate(available);
    }

    // 검증 화면은 호출부(SettingTranPinActivity.startBioVerify)처럼 EXTRA_CHECK_BIO 를 함께 받는다
    private static <T extends Activity> T open(Class<T> type, String action) {
        // The action string picks the flow under test. setup() runs create, start and resume, so
        // the screen has already launched its first keypad or dialog when this returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).setAction(action);
        // Only the verify screen gets this extra; every other screen receives the bare intent.
        if (type == PinTranVerifyActivity.class) intent.putExtra("EXTRA_CHECK_BIO", true);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String str(int id, Object... args) {
        // Fills arguments into a resource format string. For example,
        // str(R.string.guide_msg_input_pin_lock, 4) puts 4 into the lock guide text, which must
        // then match the screen's label exactly.
        return String.format(RuntimeEnvironment.getApplication().getString(id), args);
    }

    // 오류 헤더 플래그("")가 false 인 응답: TxNetworkManager.deliverResult 가 넘기는 JSONObject
    private static JSONObject reply() throws Exception {
        return new JSONObject().put("", new JSONObject().put("", false));
    }

    // 현재 단계의 안내 문구를 확인하고, 화면이 띄운 키패드 대역에서 숫자를 눌러 그 결과를 화면에 돌려준다
    private static void type(Activity screen, String guide, String digits) {
        // Idles first so the screen's posted work, such as updating the guide or starting the
        // keypad, has run before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(guide, ((TextView) screen.findViewById(R.id.tv_guide_msg)).getText().toString());
        // Pops the newest activity the screen started for a result, so each call consumes one
        // keypad launch. If the screen started none, request is null and the next line throws.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(TransKeyActivity.class.getName(), request.intent.getComponent().getClassName());
        TransKeyActivity keypad = Robolectric.buildActivity(TransKeyActivity.class, request.intent).setup().get();
        View keys = keypad.getWindow().getDecorView();
        // Each key is found by its tag, one click per digit, and "done" closes input. A character
        // with no matching tag makes findViewWithTag return null, and the click then throws.
        for (char c : digits.toCharArray()) keys.findViewWithTag(String.valueOf(c)).performClick();
        keys.findViewWithTag("done").performClick();
        // Returns the keypad's own result code and intent to the screen under the same request
        // intent, as the system would when the keypad finishes.
        shadowOf(screen).receiveResult(request.intent, shadowOf(keypad).getResultCode(), shadowOf(keypad).getResultIntent());
        // A second idle lets the screen's reaction, such as a next step, a restart or a dialog,
        // finish before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void ok(String message) {
        // Idles so a dialog posted by the last action is shown. The test fails unless that dialog
        // is showing with exactly this message, then it presses the positive button and idles for
        // the screen's follow-up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d != null && d.isShowing());
        assertEquals(message, ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // showDefaultErrorDialog: 기본 오류 제목 + 예외 메시지 + (릴리스 빌드가 아니면) 예외 이름, 사이의 숨겨진 문자열은 ""
    private static String sendFailed() {
        // The three parts are joined with no separator, matching the concatenated text the screens
        // put in the dialog.
        return str(R.string.err_msg_default) + "key can't be empty" + "IllegalArgumentException";
    }

    @Test
    public void pinLockRegisterTakesBothEntriesThenCompletes() throws Exception {
        // In this mode the reset row is hidden from the start.
        PinLockSettingActivity a = open(PinLockSettingActivity.class, "8464");
        assertEquals(View.GONE, a.findViewById(R.id.ll_pin_reset).getVisibility());

        // 사용 가능 여부 검증 송신은 onKeypadResult 의 catch 가 로그만 남긴다: 대화상자 없이 같은 단계에 머문다
        type(a, str(R.string.guide_msg_input_pin_lock, 4), "1357");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // An empty service id with a non-error reply advances to the re-entry step, which the next
        // type call checks through its guide text.
        a.notifyResult(a, "", reply());

        type(a, str(R.string.guide_msg_input_re_input), "1357");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // 마지막 단계 검증 성공 → CFG_000001 등록 송신, 그 catch 가 기본 오류 대화상자를 띄운다
        a.notifyResult(a, "", reply());
        // Dismissing the send-failure dialog leaves the screen open. Only the reply tagged
        // CFG_000001 below finishes it with RESULT_OK.
        ok(sendFailed());
        assertFalse(a.isFinishing());

        a.notifyResult(a, "CFG_000001", reply());
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void tranPinRegisterCompletesAndOpensSetCompletePopup() throws Exception {
        PinTranSettingActivity a = open(PinTranSettingActivity.class, "8464");
        // The transaction PIN uses six digits but the same two steps: entry, reply, re-entry,
        // reply, then the register send fails and shows its dialog.
        type(a, str(R.string.guide_msg_input_tran_pin_reg, 6), "246810");
        a.notifyResult(a, "", reply());
        type(a, str(R.string.guide_msg_input_re_input), "246810");
        a.notifyResult(a, "", reply());
        ok(sendFailed());

        // The CFG_000005 reply finishes the screen and starts the completion popup as a plain
        // start, not for a result.
        a.notifyResult(a, "CFG_000005", reply());
        assertTrue(a.isFinishing());
        assertEquals(PinTranSetCmplActPopup.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shortOrMismatchedEntryStartsTheStepOver() throws Exception {
        PinLockSettingActivity a = open(PinLockSettingActivity.class, "8467");
        // A two-digit entry is refused: the same guide is expected again, and no reply is needed
        // before the next try.
        type(a, str(R.string.guide_msg_input_pin_lock_reset), "24");
        type(a, str(R.string.guide_msg_input_pin_lock_reset), "2468");
        a.notifyResult(a, "", reply());
        type(a, str(R.string.guide_msg_input_re_input), "8642");
        // A re-entry that differs from the first entry shows the mismatch dialog. After OK the
        // screen is back at the first step's guide, not at re-entry.
        ok(str(R.string.msg_pin_mismatch));
        type(a, str(R.string.guide_msg_input_pin_lock_reset), "2468");
        assertFalse(a.isFinishing());
    }

    @Test
    public void undefinedActionIsRefused() {
        PinTranSettingActivity a = open(PinTranSettingActivity.class, "9999");
        // An unknown action produces one dialog whose text joins two messages. Its OK finishes the
        // screen with RESULT_CANCELED.
        ok(str(R.string.err_msg_data) + str(R.string.err_msg_not_define_code));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void tranPinVerifyFallsBackFromBiometricsAndFinishesWithTheResult() throws Exception {
        PinTranVerifyActivity a = open(PinTranVerifyActivity.class, "8448");
        // 생체인증 사용 설정 값이 ""(숨겨진 값과 같음) → 생체인증 시도, 기기에 생체인증이 없어 안내 후 비밀번호 입력을 계속한다
        ok(str(R.string.msg_err_not_bio_support_hw));
        // After the fallback the biometric area is hidden, and the reset button carries the
        // transaction PIN label.
        assertEquals(View.GONE, a.findViewById(R.id.ll_bio_auth).getVisibility());
        assertEquals(str(R.string.btn_tran_pin_reset), ((TextView) a.findViewById(R.id.btn_pin_reset)).getText().toString());

        type(a, str(R.string.guide_msg_input_tran_pin, 6), "135790");
        // Verification has a single entry step: the send fails right after input, and an empty-id
        // reply then finishes the screen.
        ok(sendFailed());
        a.notifyResult(a, "", reply());
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The result intent is the very intent the screen was started with, not a copy.
        assertSame(a.getIntent(), shadowOf(a).getResultIntent());
    }

    // 생체인증이 있는 기기 (회원탈퇴의 검증 8449): 사용자 취소(10)는 검증이 아니고, 인증 성공은 RESULT_OK 로 끝난다
    @Test
    public void tranPinVerifyByBiometricsOnlyOnSuccess() {
        biometrics(true);
        PinTranVerifyActivity a = open(PinTranVerifyActivity.class, "8449");
        shadowOf(Looper.getMainLooper()).idle();
        // Delivers an error through the current prompt session; the screen must stay open
        // afterward.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(10, "cancel");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());

        // A new screen is opened so the success path starts from its own prompt session.
        a = open(PinTranVerifyActivity.class, "8449");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void tranPinSetCompletePopupClosesWithoutBiometrics() {
        // Built with no intent; the confirm button alone finishes the popup.
        PinTranSetCmplActPopup a = Robolectric.buildActivity(PinTranSetCmplActPopup.class).setup().get();
        a.findViewById(R.id.btn_confirm).performClick();
        assertTrue(a.isFinishing());
    }

    // onCreate 의 상태 조회(CFG_000006)가 catch 없이 TxNetworkManager 를 만든다
    @Test
    public void settingTranPinCrashesOnItsStatusRequest() {
        // The exception escapes setup(), so the whole build is wrapped, and its message is
        // compared exactly.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(SettingTranPinActivity.class).setup());
        assertEquals("key can't be empty", e.getMessage());
    }
}
