/*
 * A bottom sheet over one promotion: onCreate fills its product list and routes the close, edit
 * and delete buttons to this class's onClick. Edit and delete both cast the listener to
 * PromotionDetailListener to reach its fragment, so the listener passed in must be of that type or
 * a ClassCastException follows. Each of the three actions dismisses the sheet, the last two only
 * after calling the fragment.
 */
package com.bit.tharapa.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bit.tharapa.R;

import java.util.List;

import app.databinding.BottomSheetPromotionDetailBinding;
import app.model.response.Promotion;
import app.ui.adapter.PromotionDetailAdapter;
import app.ui.callbacks.PromotionDetailListener;

/**
 * Shows a promotion's products, with edit, delete and close actions.
 */
public class PromotionDetailBottomSheet extends ViewBindingBottomSheet<BottomSheetPromotionDetailBinding>
        implements View.OnClickListener {

    public final Promotion promotion;
    public PromotionDetailAdapter.PromotionDetailListener listener;
    public PromotionDetailAdapter adapter;

    public PromotionDetailBottomSheet(final Context context, final Promotion promotion,
                                      final PromotionDetailAdapter.PromotionDetailListener listener) {
        super(context);
        this.promotion = promotion;
        this.listener = listener;
    }

    @Override
    public void onClick(final View v) {
        // Ids other than these three fall through and do nothing.
        switch (v.getId()) {
            case R.id.iv_popup_dialog_close:
                dismiss();
                break;
            case R.id.imbEdit:
                // The fragment's onPromoDelete is the one that opens the promotion form.
                ((PromotionDetailListener) listener).fragment.onPromoDelete(promotion);
                dismiss();
                break;
            case R.id.btn_delete_stock:
                // and its onPromoEdit asks to delete.
                ((PromotionDetailListener) listener).fragment.onPromoEdit(promotion);
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.imbEdit.setOnClickListener(this);
        binding.btnDeleteStock.setOnClickListener(this);
        binding.ivPopupDialogClose.setOnClickListener(this);

        // The same listener given to the constructor is handed to the adapter as well.
        adapter = new PromotionDetailAdapter(listener);
        binding.rvPopup.setAdapter(adapter);
        // The raw List cast lets the promotion's products go to setItems whatever their element
        // type.
        adapter.setItems((List) promotion.getPromotionProducts());
        binding.tvPopupTitleNew.setText(promotion.getName());
    }
}
