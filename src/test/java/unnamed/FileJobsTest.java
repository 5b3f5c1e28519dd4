/*
 * Tests saving an image, finishing a download and sharing the encrypted database helper, all under
 * Robolectric with one plain Activity as the context. Image saving runs ImageSaveTask to
 * completion and reads back the toast it shows and the file it writes. The download test first
 * shows that the web view's download path leaves nothing queued. It then queues a request itself,
 * registers DownloadCompleteReceiver, and sends completion broadcasts to check that only the
 * matching id opens the file and unregisters the receiver.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;

import com.brilalin.jex.ui.JexWebView;
import com.brilalin.sws.db.CipherDBOpenHelper;
import com.selrora.bizzeropay.kangwon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** 이미지 저장, 파일 다운로드, 암호화 DB 헬퍼 */
@RunWith(RobolectricTestRunner.class)
public class FileJobsTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets its own freshly set-up
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    // 저장 작업을 끝까지 돌리고 띄운 토스트 문구를 돌려준다
    private String save(ImageSaveTask task) throws Exception {
        // get() waits only for the background work. The result delivery is posted to the main
        // looper, so idle() must run before the toast can be read; the result is null if no toast
        // was shown.
        task.execute().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void savesImageAndShowsToast() throws Exception {
        JexWebView view = new JexWebView(activity);
        File dir = new File(activity.getExternalFilesDir(null), "images");
        byte[] bytes = {1, 2, 3, 4};

        // 저장 경로 문구의 구분자는 숨겨진 "" 이다
        assertEquals(activity.getString(R.string.default_msg_success_save_file, dir.getAbsolutePath() + "a.jpg"),
                save(new ImageSaveTask(activity, dir, "a.jpg", bytes, new FileSaveCallback(view, dir, "a.jpg"))));
        // The saved file must hold exactly the bytes passed in.
        assertArrayEquals(bytes, Files.readAllBytes(new File(dir, "a.jpg").toPath()));
        // 미디어 스캔 브로드캐스트
        assertEquals(Uri.fromFile(new File(dir, "a.jpg")),
                shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getData());

        // A Bitmap goes through compression rather than being written raw, so only a non-empty
        // file is checked, not its bytes.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        assertEquals(activity.getString(R.string.default_msg_success_save_file, dir.getAbsolutePath() + "b.png"),
                save(new ImageSaveTask(activity, dir, "b.png", bitmap, Bitmap.CompressFormat.PNG,
                        new FileSaveCallback(view, dir, "b.png"))));
        assertTrue(new File(dir, "b.png").length() > 0);

        // 폴더 자리에 파일이 있어 저장하지 못한다
        File bad = new File(new File(dir, "a.jpg"), "sub");
        // This depends on a.jpg having been written earlier in this same test; the failure message
        // uses the same directory-plus-name concatenation as the success message.
        assertEquals(activity.getString(R.string.default_msg_fail_save_file, bad.getAbsolutePath() + "c.jpg"),
                save(new ImageSaveTask(activity, bad, "c.jpg", bytes, new FileSaveCallback(view, bad, "c.jpg"))));
        assertFalse(new File(bad, "c.jpg").exists());
    }

    @Test
    public void downloadAndItsCompletion() throws Exception {
        String url = DeviceInfo.BASE_URL + "guide.pdf";
        DownloadManager dm = activity.getSystemService(DownloadManager.class);
        ShadowDownloadManager shadowDm = shadowOf(dm);

        // 웹뷰의 다운로드: 서비스 이름이 숨겨진 "" 이라 DownloadManager 를 받지 못해 아무것도 맡기지 않는다
        JexWebView view = new JexWebView(activity);
        shadowOf(view).getDownloadListener().onDownloadStart(url, "", "attachment; filename=guide.pdf",
                "application/pdf", 10);
        // No request reached the DownloadManager, and the loop below confirms that no completion
        // receiver was registered either.
        assertEquals(0, shadowDm.getRequestCount());
        for (ShadowApplication.Wrapper w : shadowOf(activity.getApplication()).getRegisteredReceivers()) {
            assertFalse(w.getBroadcastReceiver() instanceof DownloadCompleteReceiver);
        }

        // 맡겨진 다운로드가 끝나면 수신기가 등록을 풀고 현재 화면(전문을 보낸 화면)에서 파일을 연다
        ActivityHost.getHost(activity);
        // The request is queued directly so the receiver can be tested apart from the web view
        // path.
        long id = dm.enqueue(new DownloadManager.Request(Uri.parse(url))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "guide.pdf"));
        // Marks the request finished in the shadow so the receiver sees it as succeeded.
        shadowOf(shadowDm.getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        BroadcastReceiver receiver = new DownloadCompleteReceiver(id, dm);
        activity.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        Uri fileUri = ContentUris.withAppendedId(Uri.parse("content://downloads/all_downloads"), id);
        // openFile 이 만드는 Intent (동작, 분류, 형식이 숨겨진 "") 를 받을 앱
        Intent open = new Intent("").addCategory("").setDataAndType(fileUri, "");
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "viewer";
        viewer.activityInfo.name = "viewer.Viewer";
        // Without a matching ResolveInfo the package manager would report no app able to handle
        // the intent.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(open, viewer);

        // A different id (id + 1) must be ignored, so no activity is started.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(fileUri, started.getData());
        // Masks out the read-permission bit and ignores any other flags.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // After handling its own id, the receiver has unregistered itself.
        assertTrue(shadowOf(activity.getApplication()).getReceiversForIntent(
                new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).isEmpty());
    }

    @Test
    public void cipherDbHelperIsOnePerProcess() {
        CipherDBOpenHelper helper = CipherDBOpenHelper.getInstance(activity);
        // Getting the helper through the activity or through the application yields the same
        // instance.
        assertSame(helper, CipherDBOpenHelper.getInstance(RuntimeEnvironment.getApplication()));
        // 이 기계에서는 라이브러리의 네이티브 라이브러리를 올릴 수 없어 여는 데서 라이브러리의 오류로 끝난다
        assertThrows(UnsatisfiedLinkError.class, () -> helper.getWritableDatabase("pw"));
    }
}
