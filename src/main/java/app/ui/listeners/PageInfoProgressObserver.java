package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.PageInfoActivity;

import app.databinding.PageInfoBinding;

import m.p.c.j_2;

public final class PageInfoProgressObserver implements g.r.q_2 {
    public final PageInfoActivity activity;

    public PageInfoProgressObserver(PageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void k(Object o) {
        PageInfoActivity activity = this.activity;
        // Unboxing below throws on a null emission, so the source must emit true or false.
        Boolean loading = (Boolean) o;
        PageInfoActivity.Companion companion = PageInfoActivity.companion;
        j_2.e(activity, "this$0");
        j_2.d(loading, "it");
        boolean visible = loading;
        View progressBar = ((PageInfoBinding) activity.binding).progressBar;
        j_2.d(progressBar, "binding.progressBar");
        // 0 is View.VISIBLE and 8 is View.GONE, so the bar takes no space while loading is false.
        progressBar.setVisibility(visible ? 0 : 8);
    }
}
