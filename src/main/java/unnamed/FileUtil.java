/*
 * Static file helpers. They write a bitmap or a byte array to a file, open a URI in another app
 * with a MIME type chosen from a lowercased extension, look up resources by type and name, read an
 * asset into a string, and queue a download through the system DownloadManager. Intent actions,
 * headers, MIME types and the charset come from CharXorCodec.xorString and
 * NoticePopupManager.decodeText. The write helpers log an IOException through DevLog and return
 * false, while other throwables are rethrown after the stream is closed. The class keeps no state.
 */
package unnamed;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import com.brilalin.sws.log.DevLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    // Undoes the alternating two-key XOR applied to obfuscated strings
    public static String xorDecode(Object obj) {
        String str = (String) obj;
        int length = str.length();
        char[] chars = new char[length];
        int i2 = length - 1;
        // Same pairing as the other decoder, but with 0x14 on the current index and 0x62 on the
        // one before. For length 4, indexes 3 and 1 use 0x14 and indexes 2 and 0 use 0x62.
        while (i2 >= 0) {
            char charAt = str.charAt(i2);
            int prev = i2 - 1;
            chars[i2] = (char) (charAt ^ 0x14);
            if (prev < 0) {
                break;
            }
            i2 = prev - 1;
            chars[prev] = (char) (str.charAt(prev) ^ 0x62);
        }
        return new String(chars);
    }

    public static void scanFile(Context context, File file) {
        context.sendBroadcast(new Intent(NoticePopupManager.decodeText(""), Uri.fromFile(file)));
    }

    /**
     * Compresses at quality 100 into a new stream on the file, replacing any existing content, and
     * returns what compress reports. An IOException while opening, writing, flushing or closing is
     * logged and gives false.
     */
    public static boolean saveBitmap(File file, Bitmap bitmap, Bitmap.CompressFormat compressFormat) {
        FileOutputStream fileOutputStream = null;
        try {
            try {
                fileOutputStream = new FileOutputStream(file);
                boolean saved = bitmap.compress(compressFormat, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                return saved;
            } catch (IOException e2) {
                DevLog.e(e2);
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e3) {
                        DevLog.e(e3);
                    }
                }
                return false;
            }
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e4) {
                    DevLog.e(e4);
                }
            }
            throw th;
        }
    }

    /**
     * Returns false without launching anything when no installed activity matches the intent, so
     * startActivity is never reached with nothing to resolve it. A true result means the activity
     * was started.
     */
    public static boolean openFile(Activity activity, Uri uri, String str) throws Exception {
        String xorString = "";
        Intent intent = new Intent(NoticePopupManager.decodeText(""));
        // setAction replaces the action given to the constructor.
        intent.setAction(CharXorCodec.xorString(""));
        intent.addCategory(NoticePopupManager.decodeText(""));
        // Lets the receiving app read the URI without holding its own permission for it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Each branch compares the lowercased extension with one to three candidate strings, and
        // the first match picks the MIME type. If nothing matches, the initial value of xorString
        // is used. A null extension throws at this point.
        if (CharXorCodec.xorString("").equals(str.toLowerCase())) {
            xorString = NoticePopupManager.decodeText("");
        } else if (CharXorCodec.xorString("").equals(str.toLowerCase())) {
            xorString = NoticePopupManager.decodeText("");
        } else if (CharXorCodec.xorString("").equals(str.toLowerCase()) || NoticePopupManager.decodeText("").equals(str.toLowerCase())) {
            xorString = CharXorCodec.xorString("");
        } else if (NoticePopupManager.decodeText("").equals(str.toLowerCase()) || CharXorCodec.xorString("").equals(str.toLowerCase())) {
            xorString = NoticePopupManager.decodeText("");
        } else if (CharXorCodec.xorString("").equals(str.toLowerCase()) || NoticePopupManager.decodeText("").equals(str.toLowerCase())) {
            xorString = CharXorCodec.xorString("");
        } else if (NoticePopupManager.decodeText("").equals(str.toLowerCase()) || CharXorCodec.xorString("").equals(str.toLowerCase())
                || NoticePopupManager.decodeText("").equals(str.toLowerCase())) {
            xorString = CharXorCodec.xorString("");
        }
        intent.setDataAndType(uri, xorString);
        if (activity.getPackageManager().queryIntentActivities(intent, PackageManager.GET_META_DATA).size() == 0) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }

    /**
     * The argument order differs from getIdentifier: str is the resource type and str2 the name,
     * both resolved in this app's package. The result is 0 when nothing matches.
     */
    public static int getResourceId(Context context, String str, String str2) {
        return context.getResources().getIdentifier(str2, str, context.getPackageName());
    }

    /**
     * Sizes the buffer from available(), fills it with one read, and decodes it using the charset
     * name from the codec. An IOException is passed to ErrorDialogs and null is returned.
     */
    public static String readAsset(Context context, String str) {
        try {
            InputStream open = context.getAssets().open(str);
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            return new String(bArr, CharXorCodec.xorString(""));
        } catch (IOException e2) {
            ErrorDialogs.logException(e2);
            return null;
        }
    }

    /**
     * Queues a download of URL str to the public Downloads directory under the file name str2. The
     * request sends the WebView cookies for that URL plus two fixed headers, allows mobile or
     * Wi-Fi, and shows a notification that stays after completion.
     */
    public static void downloadFile(Context context, String str, String str2) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(str));
        request.addRequestHeader(CharXorCodec.xorString(""), CookieManager.getInstance().getCookie(str));
        request.addRequestHeader(NoticePopupManager.decodeText(""), CharXorCodec.xorString(""));
        request.addRequestHeader(NoticePopupManager.decodeText(""), CharXorCodec.xorString(""));
        request.setDescription(NoticePopupManager.decodeText(""));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, str2);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(CharXorCodec.xorString(""));
        // If the service lookup returns null, nothing is queued and no receiver is registered.
        if (downloadManager != null) {
            long enqueue = downloadManager.enqueue(request);
            IntentFilter intentFilter = new IntentFilter(NoticePopupManager.decodeText(""));
            // A new DownloadCompleteReceiver is registered on every call, holding this download's
            // id and the manager.
            context.registerReceiver(new DownloadCompleteReceiver(enqueue, downloadManager), intentFilter);
        }
    }

    /**
     * Returns true only after the bytes are written and both streams are flushed and closed. An
     * IOException at any step is logged and gives false; other throwables close whatever is open
     * and then propagate.
     */
    public static boolean writeBytes(File file, byte[] bArr) {
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            bufferedOutputStream.write(bArr);
            bufferedOutputStream.flush();
            bufferedOutputStream.close();
            // the buffered stream is done; only the file stream is left to close on failure
            bufferedOutputStream = null;
            fileOutputStream.flush();
            fileOutputStream.close();
            return true;
        } catch (IOException e2) {
            DevLog.e(e2);
            // Depending on which step failed, either stream may still be open here; each close
            // failure is logged on its own.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e3) {
                    DevLog.e(e3);
                }
            }
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e4) {
                    DevLog.e(e4);
                }
            }
            return false;
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e5) {
                    DevLog.e(e5);
                }
            }
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e6) {
                    DevLog.e(e6);
                }
            }
            throw th;
        }
    }
}
