/*
 * Spinner over subcategories with an extra first row that has no item. getCount adds one and
 * getItem shifts by one, so items [A, B] give a count of 3, null at 0, A at 1 and B at 2.
 * getCategoryAt returns the same values, cast to SubCategory.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import com.bit.tharapa.R;

import app.model.SubCategory;
import app.ui.viewholder.AllViewHolder;
import app.ui.viewholder.SubCategoryViewHolder;

public class SubCategorySpinnerAdapter extends BaseSpinnerAdapter {

  @Override
  public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
    return new SubCategoryViewHolder(inflateView(R.layout.item_spinner_all_category, parent));
  }

  @Override
  public ViewHolder createDropDownViewHolder(ViewGroup parent, int viewType) {
    return new AllViewHolder(inflateView(R.layout.item_spinner_all_category_dropdown, parent));
  }

  public SubCategory getCategoryAt(int position) {
    Object item = getItem(position);
    return (SubCategory) item;
  }

  @Override
  public int getCount() {
    return super.getCount() + 1;
  }

  @Override
  public Object getItem(int position) {
    return position == 0 ? null : super.getItem(position - 1);
  }

}
