/*
 * Dropdown holder for ShopSpinnerAdapter's view-shops row; bind leaves the inflated layout
 * unchanged, and the adapter argument is not kept.
 */
package app.ui.adapter;

import android.view.View;

import app.model.response.CategoryResponse;
import app.ui.viewholder.PageViewHolder;

public class ViewShopsHolder extends PageViewHolder {
    public ViewShopsHolder(ShopSpinnerAdapter shopSpinnerAdapter,View itemView) {
        super(itemView);
    }

    @Override
    public void bind(CategoryResponse bind) {

    }
}
