/*
 * Shows flow details for one selected stock item: a name header, a list of stock images paired
 * with stocks, and broadcast actions whose visible set depends on whether the flow already has a
 * broadcast. onCreate wires the click listeners and posts a first onRefresh after the scale
 * animation duration. onRefresh, which also handles swipe-to-refresh, replaces the details
 * LiveData from the ApiService and observes it forever, and onChanged fills the adapter. The
 * observer is removed before each new request and on detach, and stockItem and selectedId must
 * both be set before a refresh loads anything.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import java.io.File;
import android.transition.TransitionManager;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bit.tharapa.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.databinding.FlowActionsBottomSheetBinding;
import app.model.response.FlowDetailsResponse;
import app.model.response.MessageMmItem;
import app.model.response.PaginatedResponse;
import app.repository.ApiRepositoryImpl;
import app.repository.ApiService;
import app.ui.AlertDialogThemeProvider;
import app.ui.adapter.StockInFlowAdapter;

/**
 * A dialog for Posting broadcasts.
 *
 */
public class BroadcastDialog extends BaseBindingActivity<FlowActionsBottomSheetBinding>
        implements Observer, SwipeRefreshLayout.OnRefreshListener, AlertDialogThemeProvider {

    /**
     * Source of flow details, set to the shared ApiRepositoryImpl instance in the constructor.
     */
    public ApiService viewModel;
    public StockInFlowAdapter stockAdapter;
    /**
     * Item whose name is shown and whose id goes into the details request; while it is null,
     * onRefresh only hides progress.
     */
    @Nullable
    public PaginatedResponse.PagedItem stockItem;
    /**
     * Current details request, observed forever by this dialog and replaced on each refresh.
     */
    public LiveData<FlowDetailsResponse> broadcastLiveData;
    /**
     * Flow id sent with the details request; 0 means none, and a refresh then loads nothing.
     */
    public long selectedId;
    public final BroadcastDialogListener listener;
    /**
     * Held as a single Runnable instance so onDetachedFromWindow can remove the exact callback
     * that onCreate posted.
     */
    private final Runnable firstLoad = this::onRefresh;

    public BroadcastDialog(Context context, BroadcastDialogListener listener,
                           @Nullable Fragment parentFragment) {
        super(context);
        this.viewModel = ApiRepositoryImpl.getInstance();
        this.selectedId = 0;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requireNonNull fails here with a NullPointerException when the dialog has no window,
        // before any styling is applied.
        Window window = Objects.requireNonNull(getWindow());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getAttributes().windowAnimations = R.style.MaterialDialogAnimation;
        super.onCreate(savedInstanceState);

        stockAdapter = new StockInFlowAdapter();

        binding.rvStocks.setHasFixedSize(true);
        binding.rvStocks.setAdapter(stockAdapter);
        DividerItemDecoration itemDecoration =
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable divider = getContext().getResources().getDrawable(R.drawable.divider_stock);
        // A missing divider drawable stops creation instead of adding a decoration without one.
        if (divider == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        itemDecoration.setDrawable(divider);
        binding.rvStocks.addItemDecoration(itemDecoration);

        binding.ivDelete.setOnClickListener(new AdsDeleteClickListener(this));

        binding.ivClose.setOnClickListener(new DismissClickListener(this));

        // One listener instance serves both the broadcast and broadcast-all labels, so both run
        // the same action.
        final AdsFragmentAllClickListener broadcastListener = new AdsFragmentAllClickListener(this);
        binding.tvBroadcast.setOnClickListener(broadcastListener);
        binding.tvBroadcastAll.setOnClickListener(broadcastListener);
        binding.tvBroadcastNew.setOnClickListener(new AdsFragmentNewClickListener(this));

        binding.tvPublishPost.setOnClickListener(new PostFacebookClickListener(this));


        final AdsEditClickListener editListener = new AdsEditClickListener(this);
        binding.tvOpenMessenger.setOnClickListener(editListener);

        binding.swipeRefresh.setOnRefreshListener(this);

        // Shows the name of a stock item set before the dialog was created; with no item the text
        // is left as it is.
        refreshName();

        // The first load is delayed by the scale_anim_duration resource value, in milliseconds.
        binding.getRoot().postDelayed(firstLoad,
                getContext().getResources().getInteger(R.integer.scale_anim_duration));

        // With setCancelable(false) the back key doesn't close the dialog; the close icon's
        // DismissClickListener does.
        setCancelable(false);
    }

    @Override
    public void onDetachedFromWindow() {
        // binding is null when the layout was never inflated, and in that case firstLoad was never
        // posted.
        if (binding != null) {
            binding.getRoot().removeCallbacks(firstLoad);
        }
        super.onDetachedFromWindow();
        // observeForever is not tied to a lifecycle, so without this removal the LiveData keeps a
        // reference to this dialog after it is gone.
        if (broadcastLiveData != null) {
            broadcastLiveData.removeObserver(this);
        }
    }

    @Override
    public void onRefresh() {
        // Unobserving the previous request keeps a late response from it from overwriting the new
        // one in onChanged.
        if (broadcastLiveData != null) {
            broadcastLiveData.removeObserver(this);
        }
        if (stockItem != null && selectedId != 0) {
            // The full progress bar shows only over an empty list; a refresh over existing items
            // relies on the swipe indicator.
            if (stockAdapter.getItemCount() == 0) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            broadcastLiveData = viewModel.getFlowDetails(selectedId, stockItem.getId(),
                    new ShowToastCallback(this));
            broadcastLiveData.observeForever(this);
        } else {
            // With no item or no id there is nothing to load, so any progress bar or refresh
            // spinner is stopped.
            hideProgress();
        }
    }

    /**
     * Returns without effect before onCreate has set binding, and keeps the old text when
     * stockItem is null.
     */
    public final void refreshName() {
        if (binding == null) return;

        if (stockItem != null) {
            binding.tvName.setText(stockItem.getName());
        }
    }

    /**
     * This dialog starts no image picker, so an image picked while it shows has nothing to update.
     */
    public void onMediaReceived(File file) {
    }

    /**
     * INVISIBLE keeps the progress bar's layout space, and the swipe indicator is stopped only if
     * it is spinning.
     */
    public final void hideProgress() {
        binding.progressBar.setVisibility(View.INVISIBLE);
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onChanged(Object o) {
        // The cast holds because broadcastLiveData, which carries FlowDetailsResponse values, is
        // the only source this dialog observes.
        final FlowDetailsResponse response = (FlowDetailsResponse) o;
        hideProgress();

        // An empty message list leaves the adapter and the action frames unchanged.
        if (response.getMessagesMm().size() > 0) {
            final List stockImageList =
                    response.getMessagesMm().get(0).getStockImageList();
            final List<Pair> adapterItems =
                    new ArrayList<>();
            // Pairs image i of the first message with stock i of the flow, so the flow needs at
            // least as many stocks as images or get(i) throws IndexOutOfBoundsException. For
            // example, 4 images give 4 pairs using stocks 0 to 3.
            for (int i = 0; i < stockImageList.size(); i++) {
                adapterItems.add(new Pair(stockImageList.get(i),
                        response.getFlow().getStocks().get(i)));
            }
            stockAdapter.setItems(adapterItems);
            // Animates the visibility changes made below.
            TransitionManager.beginDelayedTransition(binding.getRoot());
            // The down arrow appears only for more than three images: shown for 4, hidden for 3.
            binding.ivDown.setVisibility(stockImageList.size() > 3 ? View.VISIBLE : View.GONE);

            // A positive broadcast id shows the broadcast-all and broadcast-new frames; 0 or less
            // shows only the broadcast-now frame.
            if (response.getBroadcastId() > 0) {
                binding.broadcastAllFrame.setVisibility(View.VISIBLE);
                binding.broadcastNewFrame.setVisibility(View.VISIBLE);
                binding.broadcastNowFrame.setVisibility(View.GONE);
            } else {
                binding.broadcastAllFrame.setVisibility(View.GONE);
                binding.broadcastNewFrame.setVisibility(View.GONE);
                binding.broadcastNowFrame.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public AlertDialog.Builder createDialogBuilder(Context context) {
        // Returns the AlertDialogThemeProvider default builder unchanged.
        return AlertDialogThemeProvider.super.createDialogBuilder(context);
    }


    /**
     * Has no methods; PostClickListener casts an instance of it to AdsFragment.
     */
    public interface BroadcastDialogListener {
    }
}
