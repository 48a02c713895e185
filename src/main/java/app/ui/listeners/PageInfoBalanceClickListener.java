/*
 * On click, publishes the current page from the business profile view model's repository to its
 * page info LiveData.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.PageInfoActivity;

import app.viewmodel.BusinessProfileViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PageInfoBalanceClickListener implements View.OnClickListener {
    public final PageInfoActivity activity;

    public PageInfoBalanceClickListener(PageInfoActivity pageInfoActivity) {
        this.activity = pageInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        PageInfoActivity pageInfoActivity = this.activity;
        Intrinsics.checkNotNullParameter(pageInfoActivity, "this$0");
        // The view model is fetched from the activity on each click, not cached, so the listener
        // uses whatever the activity returns at that moment.
        BusinessProfileViewModel viewModel = pageInfoActivity.getViewModel();
        // Each click makes a fresh repository.getCurrentPage() call and pushes its result to
        // pageInfoEvent.
        viewModel.pageInfoEvent.setValue(viewModel.repository.getCurrentPage());
    }
}
