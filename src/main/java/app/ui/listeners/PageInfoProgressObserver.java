/*
 * Shows the page info screen's progress bar while the emitted loading flag is true, and takes it
 * out of the layout otherwise.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.PageInfoActivity;

import app.databinding.PageInfoBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PageInfoProgressObserver implements androidx.lifecycle.Observer {
    public final PageInfoActivity activity;

    public PageInfoProgressObserver(PageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        PageInfoActivity activity = this.activity;
        Boolean loading = (Boolean) o;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null flag fails this check with an exception instead of being read as false.
        Intrinsics.checkNotNullExpressionValue(loading, "it");
        boolean visible = loading;
        View progressBar = ((PageInfoBinding) activity.binding).progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // 0 and 8 are View.VISIBLE and View.GONE, so hiding the bar also frees its layout space.
        progressBar.setVisibility(visible ? 0 : 8);
    }
}
