/*
 * Saves image data to a file in the background while an animated loading dialog is shown, then
 * reports the outcome. onPreExecute, on the UI thread, shows the dialog, makes sure the directory
 * exists and fixes the output file. doInBackground writes either a compressed bitmap or raw bytes.
 * onPostExecute, back on the UI thread, closes the dialog and, on success, scans the file and
 * builds a FileProvider URI for the listener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.core.content.FileProvider;

import com.brilalin.jex.action.JexBaseWebAction;
import com.brilalin.sws.log.DevLog;

import java.io.File;

public class ImageSaveTask extends AsyncTask<Void, Void, Boolean> {
    private FileSaveListener listener;
    private AnimatedLoadingDialog progressDialog;
    private File directory;
    private File outputFile;
    private String fileName;
    private Activity activity;
    private Bitmap bitmap;
    private Bitmap.CompressFormat format;
    private final String logTag = getClass().getSimpleName();
    private byte[] bytes;

    /**
     * Raw-bytes form: the bitmap stays null, so doInBackground writes these bytes unchanged.
     */
    public ImageSaveTask(Activity activity, File directory, String fileName, byte[] bytes, FileSaveListener listener) {
        this.activity = activity;
        this.directory = directory;
        this.fileName = fileName;
        this.bytes = bytes;
        this.listener = listener;
    }

    /**
     * Bitmap form: the bitmap is compressed with the given format when saved, and the byte array
     * stays null.
     */
    public ImageSaveTask(Activity activity, File directory, String fileName, Bitmap bitmap, Bitmap.CompressFormat format, FileSaveListener listener) {
        this.activity = activity;
        this.directory = directory;
        this.fileName = fileName;
        this.bitmap = bitmap;
        this.format = format;
        this.listener = listener;
    }

    /**
     * The directory is dereferenced here, so a null directory throws before any work starts.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = new AnimatedLoadingDialog(this.activity);
        this.progressDialog.showAnimated();
        // mkdir creates only the last path level. If a parent is missing it fails quietly, and the
        // write later reports false.
        if (!this.directory.exists()) this.directory.mkdir();
        this.outputFile = new File(this.directory, this.fileName);
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        // A non-null bitmap takes priority over bytes. When both are null, the result depends on
        // FileUtil.writeBytes handling null.
        boolean saved = this.bitmap != null
                ? FileUtil.saveBitmap(this.outputFile, this.bitmap, this.format) : FileUtil.writeBytes(this.outputFile, this.bytes);

        DevLog.devLog(this.logTag, JexBaseWebAction.decode("") + saved);
        return saved;
    }

    @Override
    public void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        DevLog.iLog(this.logTag, JexBaseWebAction.decode("") + result);

        if (this.progressDialog != null) {
            this.progressDialog.dismissAnimated();
        }

        // The full path is built only for the log line below. It falls back to the bare file name
        // when the directory is null.
        String path = this.fileName;
        if (this.directory != null) {
            path = new StringBuilder().insert(0,this.directory.getAbsolutePath()).append(AppException.decodeString("")).append(this.fileName).toString();
        }

        DevLog.devLog(this.logTag, new StringBuilder().insert(0, JexBaseWebAction.decode("")).append(path).toString());
        // With no listener, nothing is reported and no media scan is made, even when the save
        // succeeded.
        if(this.listener!=null) {
            if(result) {
                FileUtil.scanFile(this.activity, this.outputFile);

                // The authority is the package name plus a fixed suffix and has to match a
                // FileProvider declared in the manifest; otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(
                        this.activity,
                        new StringBuilder()
                                .insert(0, this.activity.getPackageName())
                                .append(AppException.decodeString(""))
                                .toString(),
                        this.outputFile);

                DevLog.devLog(this.logTag, uri.toString());
                this.listener.onFileSaved(this.outputFile, uri);
            } else {
                // A failed save gets no file or URI, only this callback.
                this.listener.onSaveFailed();
            }
        }
    }
}
