/*
 * Shared, stateless scan-completion listener that only logs the scanned path at debug level
 * through Timber; the returned Uri is ignored.
 */
package app.ui.dialog;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanListener INSTANCE = new MediaScanListener();

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        timber.log.Timber.d(path);
    }
}
