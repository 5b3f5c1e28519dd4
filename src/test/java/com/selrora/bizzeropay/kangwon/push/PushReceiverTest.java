/*
 * Robolectric tests that send a push broadcast into the app and then inspect three things: the
 * shadow NotificationManager, the activity started from the notification's PendingIntent, and a
 * PushInfo written to a Parcel and read back. Idling the main looper after each broadcast makes
 * the receiver run before any assertion. The last test runs ClearNotificationsTask directly and
 * expects a NullPointerException, with the notification left in place.
 */
package com.selrora.bizzeropay.kangwon.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import com.selrora.bizzeropay.kangwon.push.data.PushInfo;
import com.selrora.bizzeropay.kangwon.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BroadcastActions;
import unnamed.ClearNotificationsTask;

/** 푸시 수신: 알림 표시와 누르면 메인 화면, 푸시 정보의 Parcel, 알림 지우기 */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    /**
     * Robolectric gives each test a fresh application, so the notification count starts at zero in
     * every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = app.getSystemService(NotificationManager.class);

    /**
     * setPackage keeps the broadcast inside this app. Idling the main looper afterwards delivers
     * it, so the notification exists by the time the caller asserts.
     */
    private void receivePush(String title, String message) {
        app.sendBroadcast(new Intent(BroadcastActions.ACTION_RECEIVE_PUSH).setPackage(app.getPackageName())
                .putExtra("title", title).putExtra("message", message));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushPostsNotificationOpeningMain() throws Exception {
        receivePush("결제 완료", "10,000원이 결제되었습니다.");

        assertEquals(1, shadowOf(nm).size());
        Notification n = shadowOf(nm).getNotification(PushReceiver.NOTIFICATION_ID);
        assertEquals("결제 완료", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("10,000원이 결제되었습니다.", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // 알림을 누르면 메인 화면이 푸시 정보와 함께 열린다
        n.contentIntent.send();
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // checked only once.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("결제 완료", ((PushInfo) started.getParcelableExtra("EXTRA_PUSH_INFO")).getTitle());
    }

    @Test
    public void pushInfoThroughParcel() {
        Parcel parcel = Parcel.obtain();
        new PushInfo("공지", "점검 안내").writeToParcel(parcel, 0);
        // Writing left the position at the end of the data; rewinding to 0 lets createFromParcel
        // read from the start.
        parcel.setDataPosition(0);
        PushInfo info = PushInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("공지", info.getTitle());
        assertEquals("점검 안내", info.getMessage());
    }

    @Test
    public void clearNotificationsTaskFindsNoServiceForHiddenName() {
        receivePush("결제 완료", "10,000원이 결제되었습니다.");
        // 서비스 이름이 숨겨진 "" 이라 NotificationManager 를 받지 못해 지우기 전에 멈춘다
        assertThrows(NullPointerException.class, () -> new ClearNotificationsTask(app).run());
        // The count is still one, so the exception was thrown before any notification was
        // cancelled.
        assertEquals(1, shadowOf(nm).size());
    }
}
