package com.selrora.bizzeropay.kangwon.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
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
import java.util.List;

import server.TxStandInServer;
import unnamed.ConfigRecvMessage;
import unnamed.FragmentTimerTask;
import unnamed.NoticeDialogController;
import unnamed.NoticePopupManager;
import unnamed.PagerUtils;
import unnamed.UpdateManager;
import unnamed.ZeroTxResult;

/** 메인 화면 : 메뉴, 배너, 공지 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // 새 대화상자가 뜰 때까지 main looper 를 돌린다
    private static AlertDialog awaitDialog(AlertDialog previous) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog != previous && dialog.isShowing()) {
                return dialog;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no dialog");
    }

    private static String messageOf(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    // 뜬 대화상자 중 message 를 보이는 것 (전문 오류 대화상자가 늦게 뜰 수 있어 찾아서 고른다)
    private static AlertDialog shownWith(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && message.equals(messageOf((AlertDialog) dialog))) {
                return (AlertDialog) dialog;
            }
        }
        throw new AssertionError("not shown: " + message);
    }

    // TxNetworkManager 가 id "" 서비스에 넘기는 모양 (본문의 배열)
    private static JSONArray menuReply() throws Exception {
        JSONObject menuInfo = new JSONObject()
                .put("PAY_MNU_LIST", new JSONArray()
                        .put(new JSONObject().put("", "제로페이 결제").put("c_available_service", true).put("c_available_act", ""))
                        .put(new JSONObject().put("", "상품권 구매").put("c_available_service", true).put("c_available_act", "")))
                .put("SET_MNU_LIST", new JSONArray()
                        .put(new JSONObject().put("", "").put("c_available_service", true).put("c_available_act", "")));
        return new JSONArray().put(new JSONObject().put("c_common_head", new JSONObject()).put("c_menu_info", menuInfo));
    }

    @Test
    public void menuReplyShowsPayAndSettingRows() throws Exception {
        TxStandInServer server = TxStandInServer.start();
        MainActivity activity;
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // 응답은 숨겨진 charset 으로 읽지 못해 "연결 불안정" 대화상자가 된다
            assertEquals(activity.getString(R.string.err_tran_network_connection_unstable_msg), messageOf(awaitDialog(null)));
            List<TxStandInServer.Received> received = server.received();
            assertEquals(1, received.size());
            assertEquals("", received.get(0).serviceId);
        } finally {
            server.stop();
        }

        activity.notifyResult(activity, "", menuReply());

        ViewGroup payMenu = activity.findViewById(R.id.ll_pay_menu);
        assertEquals(2, payMenu.getChildCount());
        assertEquals("상품권 구매", ((TextView) payMenu.getChildAt(1).findViewById(R.id.tv_menu_nm)).getText().toString());

        // 설정 메뉴 코드는 숨겨져("") 있어 코드 "" 인 행은 첫 화면(거래비밀번호 설정)을 연다
        ListView settingMenu = activity.findViewById(R.id.lv_setting_menu);
        assertEquals(1, settingMenu.getAdapter().getCount());
        settingMenu.performItemClick(settingMenu.getAdapter().getView(0, null, settingMenu), 0, 0);
        assertEquals(SettingTranPinActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannersScrollOn() throws Exception {
        JSONArray banners = new JSONArray();
        for (int i = 0; i < 3; i++) {
            banners.put(new JSONObject().put("BANNER_URL", "").put("BANNER_ACT_URL", "").put("BANNER_URL_TP", ""));
        }
        // 인트로(IntroLoadCallback)가 보관하는 그대로
        MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_BANNER_LIST", new ZeroTxResult(banners));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        PagerUtils banner = (PagerUtils) activity.getSupportFragmentManager().findFragmentById(R.id.fl_banner);
        ViewPager pager = activity.findViewById(R.id.vp_banner);
        TextView page = activity.findViewById(R.id.tv_banner_page);
        assertEquals("1 / 3", page.getText().toString());
        new FragmentTimerTask(banner).run();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2 / 3", page.getText().toString());
        new FragmentTimerTask(banner).run();
        new FragmentTimerTask(banner).run();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void payMenuNoticeIsNotShownAgainAfterConfirm() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog shown = awaitDialog(null);
        activity.notifyResult(activity, "", menuReply());
        NoticeDialogController notices = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "payMenu"), "noticeController");
        JSONArray noticeList = new JSONArray().put(new JSONObject()
                .put("NOTI_ID", "N1").put("NOTI_MSG", "서비스 점검 안내").put("NOTI_TP", "").put("NOTI_YN", "N").put("IS_CONFIRM", "N"));

        // 처음 : 공지를 보이고, 확인하면 ID 를 보관하고 메뉴로 이동
        ViewGroup payMenu = activity.findViewById(R.id.ll_pay_menu);
        payMenu.getChildAt(0).performClick();
        shown = awaitDialog(shown);
        notices.notifyResult(activity, "", noticeList);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("서비스 점검 안내", messageOf(notice));
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[\"N1\"]", PreferenceDelegator.getInstance(activity).get("KEY_PREF_NOTICE_ID_LIST"));
        assertEquals(PayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // 다음 : 보관한 공지는 건너뛰고 바로 메뉴로
        payMenu.getChildAt(0).performClick();
        awaitDialog(notice);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        notices.notifyResult(activity, "", noticeList);
        assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(PayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void popupNoticeShownOnMainScreenAndDateWindowKept() throws Exception {
        JSONObject act = new JSONObject().put("c_act_id", "A1").put("c_act", "이벤트 공지").put("c_act_url", "")
                .put("c_act_close", false).put("c_act_pos_cd", "").put("c_act_start_date", "20000101")
                .put("c_act_end_date", "29991231").put("", 0);
        JSONObject config = new JSONObject().put("c_common_head", new JSONObject()).put("c_act_list", new JSONArray().put(act));
        MainActivity activity;
        try {
            UpdateManager.getInstance().init(Robolectric.buildActivity(MainActivity.class).get(), new ConfigRecvMessage(config));
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        } finally {
            UpdateManager.getInstance().reset();
        }
        shownWith("이벤트 공지");

        // 보관된 표시 기간이 없으면 보이고, 있으면 숨겨진 날짜 형식("")으로 읽다 ParseException (공지는 건너뜀)
        assertTrue(NoticePopupManager.shouldShowNotice(activity, "A1"));
        NoticePopupManager.saveNoticeState(activity, "A1", new JSONObject()
                .put(NoticePopupManager.NOT_DSPL_START_KEY, "20000101").put(NoticePopupManager.NOT_DSPL_END_KEY, "20000102"));
        try {
            NoticePopupManager.shouldShowNotice(activity, "A1");
            fail();
        } catch (ParseException expected) {
        }
    }

    @Test
    public void pinRegistrationPromptOpensPinSetting() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().setAction(String.valueOf(8464))).setup().get();
        AlertDialog prompt = shownWith(activity.getString(R.string.msg_main_pin_reg));
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PinTranSettingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("8464", started.getAction());
    }
}
