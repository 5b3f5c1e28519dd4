/*
 * Robolectric tests for IntroActivity's startup flow against a local test server started once for
 * the class. Each flow test polls the main looper until a visible alert dialog appears and checks
 * its text. It compares the server's received count with a baseline to see whether a request went
 * out, then presses a button and checks the next step. Config and version replies are injected
 * through IntroLoadCallback and TxResultForwarder, and compareVersion is checked against four
 * version combinations.
 */
package com.selrora.bizzeropay.kangwon.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.selrora.bizzeropay.kangwon.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.TxStandInServer;
import unnamed.DeviceInfo;
import unnamed.IntroLoadCallback;
import unnamed.KeyedResponse;
import unnamed.TxResultForwarder;
import unnamed.UpdateManager;

/** 인트로: 앱 무결성 검증(대역) → 설정 전문 → 버전 확인 → 공지 → 시작 화면 */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    /**
     * Shared by all tests; each test records received().size() first and compares afterwards, so
     * requests from earlier tests do not affect the check.
     */
    private static TxStandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TxStandInServer.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, about 10 seconds, idling the main looper each
     * round. ProgressDialog extends AlertDialog, so loading indicators are skipped.
     */
    private static AlertDialog waitForDialog() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            if (d != null && d.isShowing() && !(d instanceof ProgressDialog)) return d;
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog");
    }

    /**
     * Idling after the click lets work the button posts, such as finishing the activity, run
     * before the caller asserts.
     */
    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Edits Robolectric's stored package info in place, so later PackageManager lookups report
     * this versionName.
     */
    private static void setAppVersion(String version) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = version;
    }

    @Test
    public void startUpPassesIntegrityThenConfigRequestFails() throws Exception {
        int seen = server.received().size();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        AlertDialog dialog = waitForDialog();

        // 무결성 검증 성공 → 설정 전문 요청 : TxNetworkManager 생성 중 System.getProperty("") 예외
        String message = shadowOf(dialog).getMessage().toString();
        // The dialog text begins with the request-error string and ends with the exception's class
        // name.
        assertTrue(message, message.startsWith(intro.getString(R.string.err_msg_tran_network_request)));
        assertTrue(message, message.endsWith("IllegalArgumentException"));
        assertEquals(seen, server.received().size());

        // 확인 → 앱 종료
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void integrityFailureShowsCodeAndExits() throws Exception {
        int seen = server.received().size();
        // This property sets the integrity result in this test; the expected dialog is the
        // integrity error string with the code 9001 appended.
        System.setProperty("appiron.result", "9001");
        try {
            IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
            AlertDialog dialog = waitForDialog();
            assertEquals(intro.getString(R.string.err_msg_network_appiron) + "9001", shadowOf(dialog).getMessage().toString());
            assertEquals(seen, server.received().size());

            click(dialog, DialogInterface.BUTTON_POSITIVE);
            assertTrue(intro.isFinishing());
        } finally {
            // Cleared in finally so a failed assertion cannot leave the property set for later
            // tests in the same JVM.
            System.clearProperty("appiron.result");
        }
    }

    @Test
    public void configReplyLeadsToUpdateDialogThenStartPage() throws Exception {
        // Installed 102 is at or above minimum 100 but below offered 103, the combination that
        // compareVersion below maps to 0.
        setAppVersion("102");
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // The first dialog is the startup request error; dismissing it frees the screen for the
        // dialogs raised by the injected replies.
        waitForDialog().dismiss();
        int seen = server.received().size();

        // 설정 전문 응답 (알림 메시지) → 확인 → 버전 확인 요청 : TxNetworkManager 예외 → 오류 안내
        new IntroLoadCallback(intro).notifyResult(intro, "", new JSONObject()
                .put("BANNER_IMG_LIST", new JSONArray()).put("CRYP_KEY", "k").put("", "").put("C_ACT_ERR_MSG", "점검 안내"));
        // The config reply's C_ACT_ERR_MSG value is the text this dialog must show.
        AlertDialog notice = waitForDialog();
        assertEquals("점검 안내", shadowOf(notice).getMessage().toString());
        click(notice, DialogInterface.BUTTON_POSITIVE);
        // Confirming the notice sends the version request, which fails the same way and shows the
        // default error.
        AlertDialog error = waitForDialog();
        assertTrue(shadowOf(error).getMessage().toString().startsWith(intro.getString(R.string.err_msg_default)));
        error.dismiss();
        assertEquals(seen, server.received().size());

        // 버전 확인 응답 (새 버전 103, 선택 업데이트, 웹 URL) → 업데이트 안내
        String introUrl = DeviceInfo.BASE_URL + "intro?from=config";
        JSONObject urls = new JSONObject().put("INTRO_URL", introUrl).put("PHONE_CERT_URL", DeviceInfo.BASE_URL + "cert")
                .put("ZERO_CMPL_URL", DeviceInfo.BASE_URL + "cmpl").put("c_site_url", DeviceInfo.BASE_URL);
        JSONObject head = new JSONObject().put("c_available_service", true).put("c_program_ver", "103")
                .put("c_minimum_ver", "100").put("c_update_close", false).put("c_update_act", "새 버전이 있습니다")
                .put("c_appstore_url", "market://details?id=" + intro.getPackageName());
        // Delivers the version reply to UpdateManager through the forwarder's notifyResult, with
        // the head, session time, empty act list and web URLs.
        new TxResultForwarder(UpdateManager.getInstance(), intro, "").notifyResult(intro, "", new JSONObject()
                .put("c_common_head", head).put("c_session_time", 600000).put("c_act_list", new JSONArray()).put("is_check_appiron", false).put("c_web_url", urls));
        AlertDialog update = waitForDialog();
        assertEquals("새 버전이 있습니다", shadowOf(update).getMessage().toString());

        // 나중에 → 공지 없음 → 시작 화면이 응답의 INTRO_URL 을 연다
        click(update, DialogInterface.BUTTON_NEGATIVE);
        // The negative button declines the update; with c_act_list empty, the next activity
        // started is StartAppActivity.
        Intent start = shadowOf(intro).getNextStartedActivity();
        assertEquals(StartAppActivity.class.getName(), start.getComponent().getClassName());
        StartAppActivity page = Robolectric.buildActivity(StartAppActivity.class, start).setup().get();
        // The WebView's last loaded URL must be the INTRO_URL taken from the reply's c_web_url.
        assertEquals(introUrl, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void compareVersion() throws Exception {
        setAppVersion("102");
        Context app = RuntimeEnvironment.getApplication();
        UpdateManager manager = UpdateManager.getInstance();
        // With 102 installed: offered 103, minimum 100, no force gives 0; minimum 103 gives 1;
        // force with minimum 100 gives 1; offered 102 with minimum 103 and force gives -1.
        assertEquals(0, manager.compareVersion(app, version("103", "100", false)));
        assertEquals(1, manager.compareVersion(app, version("103", "103", false)));
        assertEquals(1, manager.compareVersion(app, version("103", "100", true)));
        assertEquals(-1, manager.compareVersion(app, version("102", "103", true)));
    }

    /**
     * Wraps the three fields that the compareVersion cases vary in a KeyedResponse.
     */
    private static KeyedResponse version(String program, String minimum, boolean force) throws Exception {
        return new KeyedResponse(new JSONObject().put("c_program_ver", program).put("c_minimum_ver", minimum).put("c_update_close", force));
    }
}
