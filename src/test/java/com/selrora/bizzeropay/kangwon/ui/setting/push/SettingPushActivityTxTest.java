/*
 * Covers the push setting service CFG_000004 against TxStandInServer. The first test shows that
 * opening SettingPushActivity throws in setup before any request reaches the server. The second
 * test sends the request itself with VolleyNetwork, encoding the message as the screen would, and
 * checks both what the server received and the reply. Each test starts its own server and stops it
 * in finally, so the server stops even when an assertion fails.
 */
package com.selrora.bizzeropay.kangwon.ui.setting.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brilalin.sws.network.VolleyNetwork;
import com.brilalin.sws.network.internal.OnNetworkListener;
import com.brilalin.sws.network.tx.JSONHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import server.TxStandInServer;
import unnamed.PushSettingSendMessage;
import unnamed.DeviceInfo;

/** 푸시 설정 전문 (대역 서버 사용) */
@RunWith(RobolectricTestRunner.class)
public class SettingPushActivityTxTest {

    // TxNetworkManager 생성자가 System.getProperty(숨겨진 키 "")를 불러 IllegalArgumentException 이 난다: 요청은 나가지 않는다
    @Test
    public void openingScreenFailsInTxNetworkManagerConstructor() throws Exception {
        TxStandInServer server = TxStandInServer.start();
        try {
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                    () -> Robolectric.buildActivity(SettingPushActivity.class).setup());
            assertEquals("key can't be empty", e.getMessage());
            // An empty received list confirms that the exception came before any send.
            assertTrue(server.received().isEmpty());
        } finally {
            server.stop();
        }
    }

    // 화면이 보내는 CFG_000004 전문을 TxNetworkManager.sendRequest 와 같이 form 필드 "" 에 담아 보낸다
    @Test
    public void configMessageReachesServerAndReplyComesBack() throws Exception {
        TxStandInServer server = TxStandInServer.start();
        try {
            PushSettingSendMessage message = new PushSettingSendMessage();
            // Sets registration to Y and approval notice to N so both directions can be told apart
            // in the checks below.
            message.putPushRegYn("Y");
            message.putPushAprNotiYn("N");
            final List<Object> replies = new ArrayList<>();
            // Both response and error go into the same list, so the wait loop ends on either
            // outcome.
            VolleyNetwork network = new VolleyNetwork(RuntimeEnvironment.getApplication(), new OnNetworkListener() {
                @Override public void onNetworkResponse(String serviceId, Object response) { replies.add(response); }
                @Override public void onNetworkError(String serviceId, Object error) { replies.add(error); }
            }, 180000);
            HashMap<String, String> params = new HashMap<>();
            // The message map is serialized with JSONHelper.toJSON and sent as a single form
            // value.
            params.put("", JSONHelper.toJSON(message.getSendMessage()).toString());
            network.requestVolleyNetwork("CFG_000004", true, DeviceInfo.BASE_URL + "CFG_000004", params, false);
            // Waits up to 500 rounds of 20 ms, about 10 seconds. Idling runs the main looper,
            // where Volley delivers its callbacks. If nothing arrives, get(0) below throws.
            for (int i = 0; i < 500 && replies.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }

            // The server records the service id and the raw message text separately.
            TxStandInServer.Received received = server.received().get(0);
            assertEquals("CFG_000004", received.serviceId);
            assertEquals("Y", new JSONObject(received.message).getString("PUSH_REG_YN"));
            // The reply is parsed from its string form, so an error object that is not JSON fails
            // here.
            JSONObject reply = new JSONObject(replies.get(0).toString());
            assertEquals("N", reply.getString("PUSH_APR_NOTI_YN"));
            // The reply's inner flag must be false.
            assertFalse(reply.getJSONObject("").getBoolean(""));
        } finally {
            server.stop();
        }
    }
}
