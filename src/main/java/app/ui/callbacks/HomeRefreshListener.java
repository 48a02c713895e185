package app.ui.callbacks;

import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bit.tharapa.ui.fragment.HomeFragment;

import app.data.request.UrlRequest;
import app.databinding.FragmentHomeBinding;
import app.ui.viewmodel.HomeViewModel;

public final class HomeRefreshListener
implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    /**
     * Pull-to-refresh: drops focus from the URL field, sets isRefreshing, then re-posts the
     * current urlParam as a new UrlRequest.
     */
    @Override
    public final void onRefresh() {
        HomeFragment homeFragment = this.fragment;
        int initialIndex = HomeFragment.initialIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        ((FragmentHomeBinding)homeFragment.binding).edUrl.clearFocus();
        EditText edUrl = ((FragmentHomeBinding)homeFragment.binding).edUrl;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(edUrl, "binding.edUrl");
        g.z.z.p0(edUrl, false);
        HomeViewModel viewModel = homeFragment.getViewModel();
        // Set before the request is posted.
        viewModel.isRefreshing = true;
        viewModel.urlRequest.setValue(new UrlRequest(viewModel.urlParam));
    }
}
