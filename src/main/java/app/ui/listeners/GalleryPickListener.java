package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.PageInfoActivity;

import h.i.b.a.b;
import h.i.b.a.g.a;

public final class GalleryPickListener implements View.OnClickListener {
    public final PageInfoActivity activity;

    public GalleryPickListener(PageInfoActivity pageInfoActivity) {
        this.activity = pageInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        PageInfoActivity pageInfoActivity = this.activity;
        b picker = new b(pageInfoActivity);
        picker.c_3 = a.GALLERY;
        picker.g = 1;
        picker.a(2048);
        picker.d_3 = 200;
        picker.e = 200;
        picker.b();
    }
}
