/*
 * A BroadcastReceiver tied to one DownloadManager id. On the matching completion broadcast it
 * unregisters itself, looks up the downloaded file, and passes its Uri and extension to
 * FileUtil.openFile with the activity that ActivityHost currently holds. Any exception from
 * opening the file is logged and not thrown.
 */
package unnamed;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

/**
 * DownloadManager 다운로드 완료 수신: 자기 다운로드가 끝나면 등록을 해제하고 받은 파일을 현재 화면에서 연다
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {
    private final long downloadId;
    private final DownloadManager downloadManager;

    public DownloadCompleteReceiver(long downloadId, DownloadManager downloadManager) {
        this.downloadId = downloadId;
        this.downloadManager = downloadManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with another action or another download id return early; a missing id extra
        // defaults to -1.
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())
                || intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
            return;
        }
        // Unregistering before any other work means each registration handles at most one matching
        // broadcast.
        context.unregisterReceiver(this);

        // 다운로드가 성공했고 띄워진 화면이 있을 때만 연다
        Uri uri = downloadManager.getUriForDownloadedFile(downloadId);
        Activity activity = ActivityHost.getActivity();
        if (uri == null || activity == null) {
            return;
        }

        // 받은 파일의 확장자 (openFile 이 확장자로 파일 형식을 정한다)
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        // The query filters on this one id, so the first row is the record for this download.
        cursor.moveToFirst();
        String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
        cursor.close();
        try {
            // The extension is the text after the last dot, so a local URI ending in report.pdf
            // gives pdf; with no dot, lastIndexOf returns -1 and the whole string is passed.
            FileUtil.openFile(activity, uri, localUri.substring(localUri.lastIndexOf('.') + 1));
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
    }
}
