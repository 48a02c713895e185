/*
 * Closes an ImageViewerDialogFragment when its close view is clicked.
 */
package app.ui.dialog;

import android.view.View;

public final class ImageViewerCloseClickListener implements View.OnClickListener {
    public final ImageViewerDialogFragment fragment;

    public ImageViewerCloseClickListener(ImageViewerDialogFragment imageViewerDialogFragment) {
        this.fragment = imageViewerDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view isn't read, so any view given this listener closes the fragment it was
        // built with.
        ImageViewerDialogFragment imageViewerDialogFragment = this.fragment;
        // Both arguments are passed as false on every close.
        imageViewerDialogFragment.dismiss();
    }
}
