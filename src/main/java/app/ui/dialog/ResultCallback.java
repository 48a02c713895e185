/*
 * Save callback tied to ImageViewerDialogFragment that overrides nothing, so every SaveCallback
 * method it has is the interface's default.
 */
package app.ui.dialog;

import app.media.util.ImageSaveTask;

public final class ResultCallback implements ImageSaveTask.SaveCallback {
    public final ImageViewerDialogFragment owner; // Reference to host

    public ResultCallback(ImageViewerDialogFragment imageViewerDialogFragment) {
        this.owner = imageViewerDialogFragment;
    }
}
