package unnamed;

import android.net.Uri;

import java.io.File;

public interface FileChooserCallback {

	public void onFileSelected(File file, Uri uri);

	public void onNoFileSelected();
}
