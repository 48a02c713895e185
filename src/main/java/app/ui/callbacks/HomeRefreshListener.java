/*
 * Pull-to-refresh handler for the home screen that locks the URL field and asks the website view
 * model to load the website again for the same owner.
 */
package app.ui.callbacks;

import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bit.tharapa.ui.fragment.HomeFragment;

import app.request.GetWebsiteRequest;
import app.databinding.HomeFragmentBinding;
import app.viewmodel.WebsiteViewModel;

public final class HomeRefreshListener
implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    /**
     * Pull-to-refresh: drops focus from the URL field, sets enabled, then re-posts the
     * current ownerId as a new GetWebsiteRequest.
     */
    @Override
    public final void onRefresh() {
        HomeFragment homeFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.binding.edUrl.clearFocus();
        EditText edUrl = homeFragment.binding.edUrl;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(edUrl, "binding.edUrl");
        // The field is made non-editable here; nothing in this listener turns editing back on.
        app.util.ViewUtils.setEditable(edUrl, false);
        WebsiteViewModel viewModel = homeFragment.getViewModel();
        // Set before setValue, because setValue calls active observers before it returns and they
        // may read this flag.
        viewModel.enabled = true;
        // A new request object is set each time, and setValue dispatches even for an equal value,
        // so repeated pulls with the same ownerId each reach the observers of websiteQueries.
        viewModel.websiteQueries.setValue(new GetWebsiteRequest(viewModel.ownerId));
    }
}
