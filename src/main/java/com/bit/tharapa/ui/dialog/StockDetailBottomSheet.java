/*
 * Shows a stock item's name and its price details in a bottom sheet, with edit, delete and close
 * handled by one click handler. The actions reach the owning fragment through the listener, which
 * is cast to StockListSearchCallback, so it must be of that type while clicks can occur. The
 * listener reference is dropped once the sheet leaves the window.
 */
package com.bit.tharapa.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bit.tharapa.R;

import app.databinding.BottomSheetStockDetailBinding;
import app.listener.Expandable;
import app.model.StockItem;
import app.repository.ApiService;
import app.repository.ApiRepositoryImpl;
import app.ui.adapter.ProductPriceAdapter;
import app.ui.callbacks.StockListSearchCallback;

public class StockDetailBottomSheet extends ViewBindingBottomSheet<BottomSheetStockDetailBinding>
        implements View.OnClickListener, ProductPriceAdapter.ProductPriceListener {

    public final StockItem stock;
    public final ApiService repository = ApiRepositoryImpl.getInstance();
    public long stockId;
    public Expandable listener;
    public Context context;
    /**
     * Read on close: when true, the fragment's copy of the stock is replaced before dismissing.
     */
    public boolean stockChanged = false;
    public ProductPriceAdapter stockAdapter;

    public StockDetailBottomSheet(final Context context, final StockItem stock, final Expandable listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        stockId = stock.getId();
        this.stock = stock;
    }

    @Override
    public void onClick(final View v) {
        // Close and delete act only with a non-null context, while edit does not check it. Delete
        // asks the fragment to confirm and leaves the sheet open; edit opens the stock form and
        // dismisses.
        switch (v.getId()) {
            case R.id.iv_popup_dialog_close:
                if (context != null) {
                    if (stockChanged) {
                        ((StockListSearchCallback) listener).fragment.replaceStock(stock);
                    }
                    dismiss();
                }
                break;
            case R.id.imbEdit:
                ((StockListSearchCallback) listener).fragment.openStockForm(stock);
                dismiss();
                break;
            case R.id.btn_delete_stock:
                if (context != null) {
                    StockListSearchCallback callback = (StockListSearchCallback) listener;
                    callback.fragment.confirmDelete(callback.model);
                }
                break;
        }
    }

    public static final int defaultState = 0;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do not close the sheet; it closes through the close or
        // edit buttons.
        setCancelable(false);
        binding.imbEdit.setOnClickListener(this);
        binding.btnDeleteStock.setOnClickListener(this);
        binding.ivPopupDialogClose.setOnClickListener(this);

        // The adapter receives this sheet as its ProductPriceListener.
        stockAdapter = new ProductPriceAdapter(this);
        binding.rvPopup.setAdapter(stockAdapter);
        stockAdapter.setItems(stock.getStockDetails());
        binding.tvPopupTitleNew.setText(stock.getName());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) {
            listener = null;
        }
    }
}
