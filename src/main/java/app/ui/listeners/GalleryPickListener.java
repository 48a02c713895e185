/*
 * Click handler that starts the image picker from the page info screen, using only the gallery and
 * allowing a single image.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.PageInfoActivity;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;

public final class GalleryPickListener implements View.OnClickListener {
    public final PageInfoActivity activity;

    public GalleryPickListener(PageInfoActivity pageInfoActivity) {
        this.activity = pageInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        PageInfoActivity pageInfoActivity = this.activity;
        ImagePicker.Builder picker = new ImagePicker.Builder(pageInfoActivity);
        picker.provider(ImageProvider.GALLERY);
        picker.maxCount(1);
        // The picker is given a compress value of 2048 and a maximum result size of 200 by 200.
        picker.compress(2048);
        picker.maxResultSize(200, 200);
        picker.start();
    }
}
