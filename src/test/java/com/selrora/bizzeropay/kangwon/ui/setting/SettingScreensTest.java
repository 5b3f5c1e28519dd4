package com.selrora.bizzeropay.kangwon.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;
import android.widget.TextView;

import com.brilalin.sws.pref.PreferenceDelegator;
import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.pin.tran.PinTranVerifyActivity;
import com.selrora.bizzeropay.kangwon.ui.popup.MemberResignCmplPopup;
import com.selrora.bizzeropay.kangwon.ui.setting.push.SettingPushActivity;
import com.selrora.bizzeropay.kangwon.ui.setting.push.SettingPushLimitTimeActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import server.TxStandInServer;

/** 설정 화면: 푸시 알림 설정, 알림 제한시간, 회원탈퇴 */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    private TxStandInServer server;

    @Before
    public void startServer() throws Exception {
        server = TxStandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // 대역 서버가 serviceId 요청을 받을 때까지 기다려 그 전문을 돌려준다
    private JSONObject awaitSent(String serviceId) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<TxStandInServer.Received> received = server.received();
            for (TxStandInServer.Received r : received) {
                if (r.serviceId.equals(serviceId)) return new JSONObject(r.message);
            }
            Thread.sleep(20);
        }
        throw new AssertionError("not sent: " + serviceId);
    }

    @Test
    public void pushSettingsShowReplyAndMarketingAnswerSends() throws Exception {
        SettingPushActivity activity = Robolectric.buildActivity(SettingPushActivity.class).setup().get();
        Switch marketing = activity.findViewById(R.id.btn_switch_marketing_setting);

        // 숨겨진 키("")의 값이 숨겨진 "Y"("")와 같으면 켜짐
        activity.notifyResult(activity, "CFG_000006", new JSONObject().put("", ""));
        assertTrue(((Switch) activity.findViewById(R.id.btn_switch_push_setting)).isChecked());
        assertTrue(marketing.isChecked());

        activity.findViewById(R.id.ll_marketing_setting).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.marketing_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertFalse(marketing.isChecked());
        assertTrue(awaitSent("CFG_000004").has(""));
    }

    @Test
    public void pickedQuietTimeShowsOnItsRowAndIsSent() throws Exception {
        SettingPushLimitTimeActivity activity = Robolectric.buildActivity(SettingPushLimitTimeActivity.class).setup().get();

        activity.findViewById(R.id.ll_end_time).performClick();
        ((android.app.TimePickerDialog) ShadowAlertDialog.getLatestDialog()).updateTime(7, 30);
        ((android.app.TimePickerDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals("오전 7시 30분", ((TextView) activity.findViewById(R.id.tv_end_time)).getText().toString());
        // 키가 모두 숨겨진 "" 이라 마지막에 넣은 종료 시각이 남는다
        assertEquals("0730", awaitSent("CFG_000007").getString(""));
    }

    @Test
    public void resignConfirmedAndVerifiedClearsPrefsAndExits() throws Exception {
        PreferenceDelegator prefs = PreferenceDelegator.getInstance(Robolectric.setupActivity(Activity.class));
        prefs.put("KEY_PREF_LGN_USER_ID", "user");
        MemberOutActivity activity = Robolectric.buildActivity(MemberOutActivity.class).setup().get();

        activity.findViewById(R.id.btn_member_resign).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent verify = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PinTranVerifyActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("8449", verify.getAction());

        shadowOf(activity).receiveResult(verify, Activity.RESULT_OK, new Intent());
        assertFalse(prefs.contains("KEY_PREF_LGN_USER_ID"));
        assertTrue(activity.isFinishing());
        Intent popupIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberResignCmplPopup.class.getName(), popupIntent.getComponent().getClassName());

        MemberResignCmplPopup popup = Robolectric.buildActivity(MemberResignCmplPopup.class, popupIntent).setup().get();
        popup.findViewById(R.id.btn_confirm).performClick();
        assertTrue(popup.isFinishing());
    }
}
