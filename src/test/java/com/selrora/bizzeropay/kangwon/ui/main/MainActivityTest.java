/*
 * Robolectric tests for MainActivity: the pay and setting menus, banner paging, the session
 * countdown, pay-menu notices, the popup notice and the PIN registration prompt. Menu and notice
 * requests end in the request-error dialog, after which each test injects the reply through
 * notifyResult. Scheduled work is driven by running FragmentTimerTask and CountdownTask by hand.
 * Private collaborators are reached by field name with ReflectionHelpers. The popup test resets
 * UpdateManager in finally because it configures that shared singleton.
 */
package com.selrora.bizzeropay.kangwon.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brilalin.sws.pref.MemoryPreferenceDelegator;
import com.brilalin.sws.pref.PreferenceDelegator;
import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.pay.PayActivity;
import com.selrora.bizzeropay.kangwon.ui.pin.tran.PinTranSettingActivity;
import com.selrora.bizzeropay.kangwon.ui.setting.SettingTranPinActivity;
import com.selrora.bizzeropay.kangwon.web.ui.WebActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.ParseException;

import unnamed.ConfigRecvMessage;
import unnamed.CountdownTask;
import unnamed.DeviceInfo;
import unnamed.FragmentTimerTask;
import unnamed.NoticeDialogController;
import unnamed.NoticePopupManager;
import unnamed.PagerUtils;
import unnamed.SessionTimeoutManager;
import unnamed.SessionTimer;
import unnamed.UpdateManager;
import unnamed.ZeroTxResult;

/** 메인 화면 : 메뉴, 배너, 공지 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Idles first so dialogs posted to the main looper exist before the lookup; returns null if no
     * alert dialog was ever created.
     */
    private static AlertDialog latest() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String messageOf(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    // 뜬 대화상자 중 message 를 보이는 것
    private static AlertDialog shownWith(String message) {
        // Searches every dialog shown so far, not just the latest, because other dialogs such as
        // the request error can open after the wanted one. Throws an AssertionError carrying the
        // message when none matches.
        return (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && message.equals(messageOf((AlertDialog) d))).findFirst().orElseThrow(() -> new AssertionError(message));
    }

    // TxNetworkManager 의 생성자가 숨겨진 키("")의 System.getProperty 에서 던져 요청은 나가지 않는다
    private static void assertRequestErrorShown(MainActivity activity) {
        // The expected text is the request-error string, then the exception message, then the
        // exception class name, joined with nothing in between.
        String expected = activity.getString(R.string.err_msg_tran_network_request) + "key can't be emptyIllegalArgumentException";
        assertEquals(expected, messageOf(latest()));
    }

    // TxNetworkManager 가 id "" 서비스에 넘기는 모양 (본문의 배열)
    private static JSONArray menuReply() throws Exception {
        // Two pay rows and one setting row, each with availability fields, wrapped together with
        // an empty common head in a one-element array.
        JSONObject menuInfo = new JSONObject()
                .put("PAY_MNU_LIST", new JSONArray()
                        .put(new JSONObject().put("", "제로페이 결제").put("c_available_service", true).put("c_available_act", ""))
                        .put(new JSONObject().put("", "상품권 구매").put("c_available_service", true).put("c_available_act", "")))
                .put("SET_MNU_LIST", new JSONArray()
                        .put(new JSONObject().put("", "").put("c_available_service", true).put("c_available_act", "")));
        return new JSONArray().put(new JSONObject().put("c_common_head", new JSONObject()).put("c_menu_info", menuInfo));
    }

    @Test
    public void menuRequestErrorThenMenuReplyShowsPayAndSettingRows() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu request fails at startup, yet the reply injected on the next line still builds
        // the menus.
        assertRequestErrorShown(activity);
        activity.notifyResult(activity, "", menuReply());
        ViewGroup payMenu = activity.findViewById(R.id.ll_pay_menu);
        // One child per PAY_MNU_LIST entry, in reply order, so index 1 is the second entry.
        assertEquals(2, payMenu.getChildCount());
        assertEquals("상품권 구매", ((TextView) payMenu.getChildAt(1).findViewById(R.id.tv_menu_nm)).getText().toString());
        // 설정 메뉴 코드는 숨겨져("") 있어 코드 "" 인 행은 첫 화면(거래비밀번호 설정)을 연다
        ListView settingMenu = activity.findViewById(R.id.lv_setting_menu);
        assertEquals(1, settingMenu.getAdapter().getCount());
        // Clicks row 0 through the ListView so that its item click listener decides which screen
        // starts.
        settingMenu.performItemClick(settingMenu.getAdapter().getView(0, null, settingMenu), 0, 0);
        assertEquals(SettingTranPinActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannersScrollOnAndOpenTheirPage() throws Exception {
        JSONArray banners = new JSONArray();
        for (int i = 0; i < 3; i++) {
            // Three banners with distinct action URLs, event0 to event2, let the click and paging
            // checks tell the pages apart.
            banners.put(new JSONObject().put("BANNER_URL", "").put("BANNER_ACT_URL", DeviceInfo.BASE_URL + "event" + i).put("BANNER_URL_TP", ""));
        }
        // 인트로(IntroLoadCallback)가 보관하는 그대로
        MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_BANNER_LIST", new ZeroTxResult(banners));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PagerUtils banner = (PagerUtils) activity.getSupportFragmentManager().findFragmentById(R.id.fl_banner);
        ViewPager pager = activity.findViewById(R.id.vp_banner);
        TextView page = activity.findViewById(R.id.tv_banner_page);
        assertEquals("1 / 3", page.getText().toString());
        // 첫 배너를 누르면 그 URL 을 웹뷰 화면으로 연다
        pager.getChildAt(0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(DeviceInfo.BASE_URL + "event0", web.getStringExtra("EXTRA_WEB_VIEW_URL"));
        // Each manual run advances one page: 0 to 1 shows 2 / 3, then two more runs go to 2 and
        // wrap back to 0.
        new FragmentTimerTask(banner).run();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2 / 3", page.getText().toString());
        new FragmentTimerTask(banner).run();
        new FragmentTimerTask(banner).run();
        assertEquals(0, pager.getCurrentItem());
    }

    // 세션: 1분마다 줄고, 화면을 만지면 처음부터 다시 센다. 다 되면 자동 로그아웃 안내
    @Test
    public void userInteractionExtendsSessionUntilAutoLogout() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After this dismiss, latest() returns the hidden dialog, so isShowing() stays false until
        // the logout dialog appears.
        latest().dismiss();
        // 120000 ms gives two ticks. The first tick leaves one; the touch restores two; the next
        // tick leaves one and shows no dialog; the last tick reaches zero and shows the logout
        // message.
        SessionTimeoutManager.getInstance(activity).applyTimeout(120000);
        // Reads the private field named timer, so renaming that field breaks this test.
        SessionTimer timer = ReflectionHelpers.getField(SessionTimeoutManager.getInstance(activity), "timer");
        new CountdownTask(timer).run();
        // A touch-down event counts as user interaction and restarts the countdown from the full
        // timeout.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        new CountdownTask(timer).run();
        assertFalse(latest().isShowing());
        new CountdownTask(timer).run();
        assertEquals(activity.getString(R.string.msg_auto_logout), messageOf(latest()));
    }

    @Test
    public void payMenuNoticeIsNotShownAgainAfterConfirm() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.notifyResult(activity, "", menuReply());
        // 메뉴를 누르면 공지 요청이 같은 오류 대화상자로 끝나고, 공지 목록은 TxNetworkManager 가 넘기듯 넘긴다
        NoticeDialogController notices = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "payMenu"), "noticeController");
        // One unconfirmed notice with id N1; its NOTI_MSG is the dialog text.
        JSONArray noticeList = new JSONArray().put(new JSONObject()
                .put("NOTI_ID", "N1").put("NOTI_MSG", "서비스 점검 안내").put("NOTI_TP", "").put("NOTI_YN", "N").put("IS_CONFIRM", "N"));
        ViewGroup payMenu = activity.findViewById(R.id.ll_pay_menu);
        // 처음 : 공지를 보이고, 확인하면 ID 를 보관하고 메뉴로 이동
        payMenu.getChildAt(0).performClick();
        assertRequestErrorShown(activity);
        notices.notifyResult(activity, "", noticeList);
        AlertDialog notice = latest();
        assertEquals("서비스 점검 안내", messageOf(notice));
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming stores the confirmed ids as a JSON array string, here holding just N1.
        assertEquals("[\"N1\"]", PreferenceDelegator.getInstance(activity).get("KEY_PREF_NOTICE_ID_LIST"));
        assertEquals(PayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // 다음 : 보관한 공지는 건너뛰고 바로 메뉴로
        payMenu.getChildAt(0).performClick();
        AlertDialog requestError = latest();
        notices.notifyResult(activity, "", noticeList);
        // The latest dialog is still the request error, so the stored id suppressed the notice and
        // the pay screen opened directly.
        assertSame(requestError, latest());
        assertEquals(PayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void popupNoticeShownOnMainScreenAndDateWindowKept() throws Exception {
        // The start and end dates span a range wide enough to include the test run, so the popup
        // is in range.
        JSONObject act = new JSONObject().put("c_act_id", "A1").put("c_act", "이벤트 공지").put("c_act_url", "")
                .put("c_act_close", false).put("c_act_pos_cd", "").put("c_act_start_date", "20000101")
                .put("c_act_end_date", "29991231").put("", 0);
        JSONObject config = new JSONObject().put("c_common_head", new JSONObject()).put("c_act_list", new JSONArray().put(act));
        try {
            // An unstarted activity from buildActivity(...).get() serves as init's context;
            // onCreate does not run for it.
            UpdateManager.getInstance().init(Robolectric.buildActivity(MainActivity.class).get(), new ConfigRecvMessage(config));
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shownWith("이벤트 공지");
            // 보관된 표시 기간이 없으면 보이고, 있으면 숨겨진 날짜 형식("")으로 읽다 ParseException (공지는 건너뜀)
            assertTrue(NoticePopupManager.shouldShowNotice(activity, "A1"));
            // A one-day window is stored so that the next read goes down the parse path the
            // assertion expects to throw.
            NoticePopupManager.saveNoticeState(activity, "A1", new JSONObject()
                    .put(NoticePopupManager.NOT_DSPL_START_KEY, "20000101").put(NoticePopupManager.NOT_DSPL_END_KEY, "20000102"));
            assertThrows(ParseException.class, () -> NoticePopupManager.shouldShowNotice(activity, "A1"));
        } finally {
            // Reset in finally so the popup configuration cannot leak into later tests through the
            // singleton.
            UpdateManager.getInstance().reset();
        }
    }

    @Test
    public void pinRegistrationPromptOpensPinSetting() throws Exception {
        // The action string passes through unchanged to PinTranSettingActivity, as the last
        // assertion checks.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().setAction(String.valueOf(8464))).setup().get();
        shownWith(activity.getString(R.string.msg_main_pin_reg)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PinTranSettingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("8464", started.getAction());
    }
}
