/*
 * Lists the Facebook pages handed in by the launching intent in a two-column grid. An intent
 * action of "com.bit.tharapa.PAGE_SELECTION" uses the adapter's SELECTION mode and shows the
 * floating button, otherwise the list is shown with the button hidden. The first page, if any,
 * starts selected; swipe refresh is disabled and onRefresh does nothing. Back sets
 * RESULT_CANCELED, and every finish plays a fade-in with a slide to the bottom.
 */
package com.bit.tharapa.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bit.tharapa.R;

import app.model.response.FbPage;
import app.databinding.PageSelectBinding;
import app.ui.adapter.PageSelectAdapter;
import app.ui.listeners.BindingActivity;
import app.ui.listeners.PageSelectFabListener;
import app.ui.dialog.UpdateDialog;

import app.util.ViewUtils;

import java.util.ArrayList;

public class PageSelectActivity extends BindingActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Passed to the adapter before it is filled in onCreate, after which notifyDataSetChanged is
     * called.
     */
    public final ArrayList<FbPage> pages = new ArrayList<>();
    public PageSelectAdapter pageAdapter;
    public String fbPageId;
    public long pageId;

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including the one that back navigation triggers.
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_bottom);
    }

    @Override
    public void onBackPressed() {
        // The result is set before dispatching back, so the caller sees RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        UpdateDialog.fetchConfig(this, null);

        super.onCreate(savedInstanceState);

        setSupportActionBar(((PageSelectBinding) binding).toolbar);

        // Non-null here because setSupportActionBar was just called with the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        if ("com.bit.tharapa.PAGE_SELECTION".equals(getIntent().getAction())) {
            ((PageSelectBinding) binding).tvLabel.setText(R.string.select_chatbot_page);
            ((PageSelectBinding) binding).fab.setVisibility(View.VISIBLE);
            pageAdapter = new PageSelectAdapter(getApplicationContext(), pages, PageSelectAdapter.Mode.SELECTION);
        } else {
            ((PageSelectBinding) binding).tvLabel.setText(R.string.your_pages);
            ((PageSelectBinding) binding).fab.setVisibility(View.GONE);
            pageAdapter = new PageSelectAdapter(getApplicationContext(), pages);
        }

        ((PageSelectBinding) binding).recycler.setLayoutManager(new GridLayoutManager(this, 2));
        ((PageSelectBinding) binding).recycler.setAdapter(pageAdapter);
        ((PageSelectBinding) binding).swipeRefresh.setEnabled(false);

        ((PageSelectBinding) binding).fab.setOnClickListener(new PageSelectFabListener(PageSelectActivity.this));

        // pageId falls back to 0 and fbPageId to null when their extras are absent.
        pageId = getIntent().getLongExtra("com.bit.tharapa.EXTRA_PAGE_ID", 0);
        fbPageId = getIntent().getStringExtra("com.bit.tharapa.EXTRA_FB_PAGE_ID");
        ArrayList<FbPage> fbPages = getIntent().getParcelableArrayListExtra("com.bit.tharapa.EXTRA_FB_PAGES");
        pages.clear();
        pages.addAll(fbPages);

        if (!pages.isEmpty()) {
            // With an empty list nothing is preselected.
            pageAdapter.selectedPage = pages.get(0);
        }

        pageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void showError(String message) {
        hideLoading();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();

        // Restores the button to full size with a 4 dp elevation over 200 ms; translationZ needs
        // API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((PageSelectBinding) binding).fab.animate()
                    .scaleY(1.0f)
                    .scaleX(1.0f)
                    .translationZ(ViewUtils.convertDpToPixel(4f))
                    .setDuration(200).start();
        }
    }

    /**
     * Stops the refresh indicator only if it is showing, then hides the progress bar.
     */
    public void hideLoading() {
        if (((PageSelectBinding) binding).swipeRefresh.isRefreshing()) {
            ((PageSelectBinding) binding).swipeRefresh.setRefreshing(false);
        }
        ((PageSelectBinding) binding).progressBar.setVisibility(View.GONE);
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding() {
        return PageSelectBinding.inflate(getLayoutInflater());
    }
}
