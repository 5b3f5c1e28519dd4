package com.selrora.bizzeropay.kangwon.ui.setting.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import com.selrora.bizzeropay.kangwon.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import server.TxStandInServer;

/** 푸시 설정 화면의 전문 송수신 (대역 서버 사용) */
@RunWith(RobolectricTestRunner.class)
public class SettingPushActivityTxTest {
    // 응답 대화상자가 뜰 때까지 main looper 를 돌린다
    private static String awaitDialogMessage(AlertDialog previous) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog != previous && dialog.isShowing()) {
                return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no dialog");
    }

    @Test
    public void pushSwitchTapSendsConfigAndShowsReplyDialog() throws Exception {
        TxStandInServer server = TxStandInServer.start();
        try {
            checkPushSwitchTap(server);
        } finally {
            server.stop();
        }
    }

    private void checkPushSwitchTap(TxStandInServer server) throws Exception {
        SettingPushActivity activity = Robolectric.buildActivity(SettingPushActivity.class).setup().get();
        String unstable = activity.getString(R.string.err_tran_network_connection_unstable_msg);
        assertEquals(unstable + "CFG_000006", awaitDialogMessage(null));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        activity.findViewById(R.id.ll_push_setting).performClick();

        // 응답은 숨겨진 charset("")으로 URL 디코딩되어 handleError 의 "연결 불안정" 대화상자가 된다
        assertEquals(unstable + "CFG_000004", awaitDialogMessage(ShadowAlertDialog.getLatestAlertDialog()));
        List<TxStandInServer.Received> received = server.received();
        assertEquals(2, received.size());
        assertEquals("CFG_000006", received.get(0).serviceId);
        assertEquals(null, received.get(0).message);
        assertEquals("CFG_000004", received.get(1).serviceId);
        JSONObject sent = new JSONObject(received.get(1).message);
        assertTrue(sent.has("PUSH_REG_YN") && sent.has("PUSH_APR_NOTI_YN"));
        assertEquals("", sent.getString("PUSH_REG_YN"));
    }

    @Test
    public void serverDownShowsNetworkErrorDialog() throws Exception {
        // 대역 서버를 띄우지 않는다
        SettingPushActivity activity = Robolectric.buildActivity(SettingPushActivity.class).setup().get();

        assertEquals(activity.getString(R.string.err_tran_network_connection_unstable_msg) + "CFG_000006",
                awaitDialogMessage(null));
    }
}
