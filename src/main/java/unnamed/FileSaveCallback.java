/*
 * Reports the result of a file save as a short toast on the web view's context. Both outcomes
 * format a string resource with one argument built from the stored file's absolute path, a decoded
 * string and the stored path.
 */
package unnamed;

import android.net.Uri;
import android.widget.Toast;

import com.brilalin.jex.ui.JexWebView;
import com.selrora.bizzeropay.kangwon.R;

import java.io.File;

public class FileSaveCallback implements FileSaveListener {
    public final JexWebView view;
    public final File file;
    public final String path;

    @Override
    public void onSaveFailed() {
        // Inserting at index 0 of an empty builder is the same as appending. The message argument
        // therefore reads: absolute path, then the decoded string, then path.
        Toast.makeText(
                view.getContext(),
                String.format(view.getContext().getString(R.string.default_msg_fail_save_file), new StringBuilder().insert(0, file.getAbsolutePath()).append(CameraController.decode("")).append(path).toString()),
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onFileSaved(File savedFile, Uri uri) {
        Toast.makeText(
                view.getContext(),
                String.format(view.getContext().getString(R.string.default_msg_success_save_file), new StringBuilder().insert(0, file.getAbsolutePath()).append(SessionTimer.decode("")).append(path).toString()),
                Toast.LENGTH_SHORT
        ).show();
    }

    public FileSaveCallback(JexWebView view, File file, String path) {
        this.view = view;
        this.file = file;
        this.path = path;
    }
}
