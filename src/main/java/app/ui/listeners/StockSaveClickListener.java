/*
 * Saves the stock form's product detail dialog. With no existing detail it builds a new
 * ProductDetail from the inputs and appends it to the item adapter. Otherwise it writes the inputs
 * into the existing detail and replaces that detail at its position. In both cases it then hides
 * the keyboard for the focused field and closes the dialog.
 */
package app.ui.listeners;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.bit.tharapa.ui.activity.StockFormActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import app.request.ProductDetail;
import app.media.util.TextUtils2;

import androidx.appcompat.app.AlertDialog;
import app.util.ViewUtils;

public final class StockSaveClickListener implements View.OnClickListener {

    public final StockFormActivity activity;
    /**
     * Null means the dialog adds a new detail; non-null means this object is edited in place.
     */
    public final ProductDetail existingDetail;
    /**
     * Adapter position of existingDetail, read only on the edit path.
     */
    public final int position;
    public final TextInputEditText nameInput;
    public final TextInputEditText priceInput;
    public final TextInputEditText descriptionInput;
    public final SwitchMaterial inStockSwitch;
    public final AutoCompleteTextView subCategoryView;
    public final AutoCompleteTextView categoryView;
    /**
     * Root of the dialog layout, searched for the focused view when the keyboard is hidden.
     */
    public final View rootView;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View v) {
        ViewGroup colorRootView = (ViewGroup) rootView;
        if (existingDetail == null) {
            ProductDetail detail = new ProductDetail();
            detail.setDetailId(null);
            detail.setDeleted(0);
            detail.setDetailName(ViewUtils.encodeText(nameInput.getText()));
            detail.setDetailDescription(ViewUtils.encodeText(descriptionInput.getText()));
            Editable price = priceInput.getText();
            // A null Editable is priced as "0"; otherwise the text goes through
            // TextUtils2.stripLeadingZeros, and text that Double.parseDouble cannot read throws
            // NumberFormatException, leaving the dialog open.
            String priceString = price != null ? TextUtils2.stripLeadingZeros(price.toString()) : "0";
            detail.setPrice(Double.parseDouble(priceString));
            detail.setInStock(inStockSwitch.isChecked() ? 1 : 0);
            // bindColor receives categoryView and bindSize receives subCategoryView, each together
            // with the detail being built, before the detail is added to the adapter.
            activity.bindColor(categoryView, detail);
            activity.bindSize(subCategoryView, detail);

            activity.itemAdapter.add(detail);

            // The list header and separator are shown if they were gone, which covers the first
            // item added to an empty list.
            if (activity.binding.listHeader.getVisibility() == View.GONE) {
                activity.binding.listHeader.setVisibility(View.VISIBLE);
                activity.binding.separator.setVisibility(View.VISIBLE);
            }

            // Any earlier sub-item error message is hidden once the list holds an item.
            if (activity.binding.tvSubItemError.getVisibility() == View.VISIBLE) {
                activity.binding.tvSubItemError.setVisibility(View.GONE);
            }
            activity.binding.rvItems.requestFocus();
        } else {
            // The edit path changes existingDetail itself and then passes it back to the adapter
            // at position; the header, separator and error views are left as they are.
            existingDetail.setDetailName(ViewUtils.encodeText(nameInput.getText()));
            Editable price = priceInput.getText();
            String priceString = price != null ? TextUtils2.stripLeadingZeros(price.toString()) : "0";
            existingDetail.setPrice(Double.parseDouble(priceString));
            existingDetail.setDetailDescription(ViewUtils.encodeText(descriptionInput.getText()));
            existingDetail.setInStock(inStockSwitch.isChecked() ? 1 : 0);
            activity.bindColor(categoryView, existingDetail);
            activity.bindSize(subCategoryView, existingDetail);
            activity.itemAdapter.replaceItem(existingDetail, position);
        }
        // findFocus returns the focused view inside the dialog or null; a focused view that is not
        // an EditText throws ClassCastException here.
        EditText focused = (EditText) colorRootView.findFocus();
        ViewUtils.hideKeyboard(activity, focused);
        // The dialog closes only after the adapter has been updated, so an exception earlier in
        // this method leaves it open.
        dialog.dismiss();
    }

    public StockSaveClickListener(StockFormActivity activity, ProductDetail existingDetail, int position,
            TextInputEditText nameInput, TextInputEditText priceInput, TextInputEditText descriptionInput,
            SwitchMaterial inStockSwitch, AutoCompleteTextView subCategoryView, AutoCompleteTextView categoryView,
            View rootView, AlertDialog dialog) {
        this.activity = activity;
        this.existingDetail = existingDetail;
        this.position = position;
        this.nameInput = nameInput;
        this.priceInput = priceInput;
        this.descriptionInput = descriptionInput;
        this.inStockSwitch = inStockSwitch;
        this.subCategoryView = subCategoryView;
        this.categoryView = categoryView;
        this.rootView = rootView;
        this.dialog = dialog;
    }
}
