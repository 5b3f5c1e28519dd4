/*
 * Tests the web screens. WebActivity loads the URL from its extra. StartAppActivity loads either
 * an error URL from its extra or an intro URL from memory preferences. Page actions reach the
 * screens through callAction, which invokes the bridge registered under DefaultNames.BRIDGE_NAME
 * and then idles. Outcomes are read from the shadow web view's last loaded URL and from the newest
 * alert dialog. Tests whose work runs on a worker thread or a timer poll with sleep and idle until
 * a dialog appears or a round limit is reached.
 */
package com.selrora.bizzeropay.kangwon.web.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.brilalin.jex.JexWebClient;
import com.brilalin.jex.WebActionBridge;
import com.brilalin.jex.ui.JexWebView;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;
import com.brilalin.sws.pref.PreferenceDelegator;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.StartAppActivity;
import com.selrora.bizzeropay.kangwon.ui.main.MainActivity;
import com.selrora.bizzeropay.kangwon.ui.scan.CardCodeScanActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import server.TxStandInServer;
import unnamed.ActivityHost;
import unnamed.DefaultNames;
import unnamed.DeviceInfo;
import unnamed.ErrorMessages;
import unnamed.LoginCallbackHandler;
import unnamed.ResultHandler;

/** 웹뷰 화면: URL 로딩, 페이지의 웹 액션, 오류와 로딩 제한 시간 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() runs create, start and resume, so the screen has already loaded its first URL.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static JexWebView webView(Activity activity) {
        return activity.findViewById(R.id.web_view);
    }

    // 페이지가 브릿지의 iWebAction 을 부른다
    private static void callAction(JexWebView webView, String action) throws Exception {
        // Fetches the interface object the screen registered on the web view; the cast fails if
        // another type was registered under that name.
        WebActionBridge bridge = (WebActionBridge) shadowOf(webView).getJavascriptInterface(DefaultNames.BRIDGE_NAME);
        bridge.iWebAction(new JSONObject().put("", action).toString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Reads the newest dialog's message view. If no dialog was shown, this throws.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void loadsUrlOfExtra() throws Exception {
        TxStandInServer server = TxStandInServer.start();
        try {
            String url = DeviceInfo.BASE_URL + "page.html";
            WebActivity activity = start(WebActivity.class,
                    new Intent().putExtra("EXTRA_WEB_VIEW_URL", url));
            // The extra's URL is loaded as given.
            assertEquals(url, shadowOf(webView(activity)).getLastLoadedUrl());
        } finally {
            server.stop();
        }
    }

    @Test
    public void startAppLoadsErrorUrlOrIntroUrl() {
        // The intro URL is stored before the screen starts because the screen reads it during
        // creation.
        MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_INTRO_URL", DeviceInfo.BASE_URL + "intro");
        assertEquals(DeviceInfo.BASE_URL + "intro",
                shadowOf(webView(start(StartAppActivity.class, new Intent()))).getLastLoadedUrl());

        // With the error extra present, that URL is loaded instead of the intro URL.
        Intent withError = new Intent().putExtra("EXTRA_ERROR_LGN_000001", DeviceInfo.BASE_URL + "error");
        assertEquals(DeviceInfo.BASE_URL + "error",
                shadowOf(webView(start(StartAppActivity.class, withError))).getLastLoadedUrl());
    }

    // 시작 화면의 로그인: 페이지의 login 액션 → FCM 토큰 (작업 스레드) → 로그인 전문 요청 오류, 그 뒤 로그인 응답 → 메인 화면
    @Test
    public void startPageLoginFetchesTokenThenLoginReplyOpensMain() throws Exception {
        // 기기에서는 앱의 Firebase 설정이 하는 준비 (값은 테스트가 만든다)
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setApiKey("AIza" + "0".repeat(35)).setProjectId("test").build());
        StartAppActivity page = start(StartAppActivity.class, new Intent());
        callAction(webView(page), "login");
        // Polls up to 300 rounds of 20 ms, about 6 seconds, because the token arrives on a worker
        // thread before the request error dialog is posted.
        for (int i = 0; i < 300 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The request error title, exception message and exception class name are joined with no
        // separator.
        assertEquals(page.getString(R.string.err_msg_tran_network_request) + "key can't be emptyIllegalArgumentException", dialogMessage());

        // TxNetworkManager.handleError 가 넘기는 로그인 응답 (오류 유형 있음), 저장된 생체인증 플래그(숨겨진 키 "")가 있으면 로그인 완료
        PreferenceDelegator.getInstance(page).put("", "Y");
        // Hands a login reply straight to the login callback without going through the network.
        // The next started activity must be the main screen, and the start page must finish.
        new LoginCallbackHandler(new ResultHandler(ActivityHost.getHost(page), "login", "login"))
                .notifyResultWithDetail(page, "", "LGN", null);
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void cardCodeScanActionAnswersPageWithScannedCode() throws Exception {
        WebActivity activity = start(WebActivity.class, new Intent().putExtra("EXTRA_WEB_VIEW_URL", DeviceInfo.BASE_URL));
        // The scan action starts CardCodeScanActivity for a result.
        callAction(webView(activity), "scanCardCode");

        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CardCodeScanActivity.class.getName(), scan.intent.getComponent().getClassName());

        // 카메라 권한 거부: 스캐너가 요청 없이 돌려준 결과에는 응답하지 않는다
        CardCodeScanActivity scanner = start(CardCodeScanActivity.class, scan.intent);
        // The scanner asks for camera permission when it starts. Denying it makes the scanner
        // return a result it was not asked for. After that is passed back, the page URL is
        // unchanged, so the page got no answer.
        ShadowActivity.PermissionsRequest camera = shadowOf(scanner).getLastRequestedPermission();
        scanner.onRequestPermissionsResult(camera.requestCode, camera.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(activity).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals(DeviceInfo.BASE_URL, shadowOf(webView(activity)).getLastLoadedUrl());

        // 스캔 화면이 돌려주는 것처럼: 스캔한 글자와 시작 Intent 의 extra
        Intent result = new Intent().putExtra("EXTRA_WEB_CALLBACK_DATA", "9410123456789012");
        // Copies the starting extras so the callback extra comes back, as the scanner's own result
        // does.
        result.putExtras(scan.intent.getExtras());
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, result);

        // 응답 JSON 의 키가 모두 숨겨진 "" 이라 마지막 멤버만 남는다: 성공이면 성공 여부, 실패면 오류 메시지
        assertEquals(new JSONObject().put("", new JSONObject().put("", true)).toString(),
                shadowOf(webView(activity)).getLastLoadedUrl());
        // The same intent with RESULT_CANCELED yields the failure shape instead.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_CANCELED, result);
        assertEquals(new JSONObject().put("", new JSONObject().put("", "")).toString(),
                shadowOf(webView(activity)).getLastLoadedUrl());
    }

    @Test
    public void unknownActionEndsInErrorDialog() throws Exception {
        WebActivity activity = start(WebActivity.class, new Intent().putExtra("EXTRA_WEB_VIEW_URL", DeviceInfo.BASE_URL));
        callAction(webView(activity), "noSuchAction");

        // An action name the bridge does not know ends in a dialog with the invalid-action
        // message.
        assertEquals(ErrorMessages.msgInvalidActionCode, dialogMessage());
    }

    @Test
    public void pageNotFinishingEndsInTimeoutErrorThatClosesScreen() throws Exception {
        WebActivity activity = start(WebActivity.class, new Intent().putExtra("EXTRA_WEB_VIEW_URL", DeviceInfo.BASE_URL));
        JexWebView webView = webView(activity);
        // Starting the page by hand begins the client's load timer, and the remaining time is then
        // cut to 1000 ms.
        JexWebClient client = (JexWebClient) shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, DeviceInfo.BASE_URL, null);
        JexWebClient.setTimeoutRemaining(client, 1000);

        // Polls up to 150 rounds of 20 ms, about 3 seconds, which is longer than the 1000 ms left
        // on the timer.
        for (int i = 0; i < 150 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(dialogMessage().startsWith("-8"));

        // The dialog's positive button finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
