/*
 * Runs the app's intro screen under Robolectric against a local TxStandInServer and prints what a
 * user would see. The server starts first and is stopped in a finally block, so its port is
 * released even when the run fails. The activity is set up, then the main looper is driven until a
 * dialog other than a progress dialog appears or ten seconds pass. Finally it prints the visible
 * texts of the screen, every request the server received in arrival order, and the dialog's title
 * and message.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrora.bizzeropay.kangwon.ui.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.TxStandInServer;

/**
 * 앱 시작 명령: 대역 서버를 띄우고 인트로 화면을 Robolectric 으로 실행해 화면에 보이는 것을 출력한다.
 * mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Started before the activity is built so that requests sent during setup find a listening
        // port.
        TxStandInServer server = TxStandInServer.start();
        try {
            IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
            // Returns null when no qualifying dialog appears within 10000 ms; the dialog printout
            // below is then skipped.
            AlertDialog dialog = waitForDialog(10000);
            System.out.println("[screen] " + intro.getClass().getSimpleName() + ": " + texts(intro.getWindow().getDecorView()));
            // received() returns a copy, so requests still arriving cannot disturb this loop.
            for (TxStandInServer.Received r : server.received()) {
                System.out.println("[server] " + r.method + " /" + r.serviceId + " " + r.message);
            }
            if (dialog != null) {
                CharSequence title = shadowOf(dialog).getTitle();
                // The title prefix is added only when the title is non-empty. For example, title
                // "Notice" with message "Retry" prints "Notice | Retry", while an empty title
                // prints just "Retry".
                System.out.println("[dialog] " + (title == null || title.length() == 0 ? "" : title + " | ") + shadowOf(dialog).getMessage());
            }
        } finally {
            server.stop();
        }
    }

    /** 진행 표시가 아닌 대화상자가 뜰 때까지 메인 루퍼를 돌린다 */
    static AlertDialog waitForDialog(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // idle() runs the tasks already posted to the main looper, such as results handed back
            // from background threads; the 50 ms sleep gives those threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // ProgressDialog is a subclass of AlertDialog, so without this check a loading spinner
            // would end the wait early.
            if (dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog)) {
                return dialog;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Walks the view tree depth first. A view that is not VISIBLE hides its whole subtree. A
     * TextView, which includes a Button, contributes its quoted text and is not descended into.
     * For example, a visible layout holding TextView "Hi" and a GONE button yields "\"Hi\" ".
     */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return "\"" + ((TextView) view).getText() + "\" ";
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }
}
