/*
 * Starts saving the image at url. It builds an ImageSaveTask from a fragment-bound Glide manager,
 * the content resolver and a ResultCallback, stores the task in downloadTask, then executes it.
 */
package app.ui.dialog;

import app.media.util.ImageSaveTask;

public final class UrlLoadRunnable implements Runnable {
    public final ImageViewerDialogFragment fragment; // Reference to host

    public final String url;

    public UrlLoadRunnable(ImageViewerDialogFragment imageViewerDialogFragment, String url) {
        this.fragment = imageViewerDialogFragment;
        this.url = url;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ImageViewerDialogFragment imageViewerDialogFragment = this.fragment;
        String url = this.url;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        imageViewerDialogFragment.downloadTask = new ImageSaveTask(com.bumptech.glide.Glide.with(imageViewerDialogFragment), imageViewerDialogFragment.requireContext().getContentResolver(), new ResultCallback(imageViewerDialogFragment));
        imageViewerDialogFragment.downloadTask.execute(new String[]{url});
    }
}
