/*
 * Renders the saved website URL on the home screen each time the observed string changes. On the
 * first emission the hidden scroll container is revealed with a transition, and the URL button
 * reads set or edit depending on whether the string is empty. A non-empty URL also fills the URL
 * label and puts its last path segment into the edit field. The first time, that field and its
 * base-URL text appear with a bounds animation.
 */
package app.ui.callbacks;

import android.view.View;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.fragment.HomeFragment;

import app.databinding.HomeFragmentBinding;

public final class HomeUrlObserver
implements androidx.lifecycle.Observer {
    public final HomeFragment fragment;

    public HomeUrlObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object object) {
        HomeFragment homeFragment = this.fragment;
        // The emitted value must be non-null, because url.length() below throws
        // NullPointerException on null.
        String url = (String)object;
        View scrollView = homeFragment.binding.scrollView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scrollView, "binding.scrollView");
        boolean isScrollVisible = scrollView.getVisibility() == 0;
        // The transition runs only while the container is still hidden, so later emissions update
        // it without animation.
        if (!isScrollVisible) {
            androidx.transition.TransitionManager.beginDelayedTransition(homeFragment.binding.root, null);
            View hiddenScrollView = homeFragment.binding.scrollView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hiddenScrollView, "binding.scrollView");
            hiddenScrollView.setVisibility(0);
        }
        homeFragment.binding.btnUrl.setText(url.length() == 0 ? R.string.set_url : R.string.edit_url);
        boolean hasUrl;
        if (url.length() > 0) {
            hasUrl = true;
        } else {
            hasUrl = false;
        }
        if (hasUrl) {
            homeFragment.setUrlLabel(url);
            // Splits on every "/" (limit 0 means no limit) and keeps the last piece:
            // "site/shop/abc" gives "abc", while a trailing slash as in "site/shop/" gives an
            // empty string. Split returns at least one element, so lastOrNull is not null here.
            String urlSegment = kotlin.collections.CollectionsKt.lastOrNull(kotlin.text.StringsKt.split(url, new String[]{"/"}, false, 0));
            View edUrl = homeFragment.binding.edUrl;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(edUrl, "binding.edUrl");
            boolean isEdUrlVisible = edUrl.getVisibility() == 0;
            if (!isEdUrlVisible) {
                androidx.transition.TransitionManager.beginDelayedTransition(homeFragment.binding.root, new androidx.transition.ChangeBounds());
                View hiddenEdUrl = homeFragment.binding.edUrl;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hiddenEdUrl, "binding.edUrl");
                hiddenEdUrl.setVisibility(0);
                View tvBaseUrl = homeFragment.binding.tvBaseUrl;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvBaseUrl, "binding.tvBaseUrl");
                tvBaseUrl.setVisibility(0);
            }
            // Runs on every non-empty emission, replacing whatever the user typed in the field.
            homeFragment.binding.edUrl.setText(urlSegment);
        }
    }
}
