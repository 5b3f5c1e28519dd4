/*
 * A callback pair for a save: success receives the saved File and its Uri, and failure receives
 * nothing.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public interface FileSaveListener {

	public void onFileSaved(File file, Uri uri);

	public void onSaveFailed();
}
