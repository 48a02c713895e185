package app.ui.callbacks;

import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bit.tharapa.ui.fragment.HomeFragment;

import app.request.GetWebsiteRequest;
import app.databinding.FragmentHomeBinding;
import app.ui.viewmodel.HomeViewModel;

public final class HomeRefreshListener
implements SwipeRefreshLayout.h_2 {
    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    /**
     * Pull-to-refresh: drops focus from the URL field, sets isRefreshing, then re-posts the
     * current urlParam as a new GetWebsiteRequest.
     */
    @Override
    public final void A() {
        HomeFragment homeFragment = this.fragment;
        int initialIndex = HomeFragment.initialIndex;
        m.p.c.j_2.e(homeFragment, "this$0");
        ((FragmentHomeBinding)homeFragment.binding).edUrl.clearFocus();
        EditText edUrl = ((FragmentHomeBinding)homeFragment.binding).edUrl;
        m.p.c.j_2.d(edUrl, "binding.edUrl");
        app.util.ViewUtils.setEditable(edUrl, false);
        HomeViewModel viewModel = homeFragment.getViewModel();
        // Set before the request is posted.
        viewModel.isRefreshing = true;
        viewModel.urlRequest.k(new GetWebsiteRequest(viewModel.urlParam));
    }
}
