/*
 * Click listener that starts saving the image shown in ImageViewerDialogFragment by calling its
 * downloadCurrentImage; it holds nothing but that fragment.
 */
package app.ui.dialog;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
    public final ImageViewerDialogFragment fragment;

    public SubmitClickListener(ImageViewerDialogFragment imageViewerDialogFragment) {
        this.fragment = imageViewerDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageViewerDialogFragment imageViewerDialogFragment = this.fragment;
        // All saving work is left to the fragment's downloadCurrentImage.
        imageViewerDialogFragment.downloadCurrentImage();
    }
}
