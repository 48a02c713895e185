/*
 * Row holder for CategoryResponse items built on PageViewHolder; the constructor hands only the
 * row view to the parent.
 */
package app.ui.adapter;

import android.view.View;

import app.model.response.CategoryResponse;
import app.ui.viewholder.PageViewHolder;

public class CategoryViewHolder extends PageViewHolder {

  public CategoryViewHolder(ShopSpinnerAdapter adapter, View itemView) {
    super(itemView);
  }

  @Override
  public void bind(CategoryResponse item) {

  }
}
