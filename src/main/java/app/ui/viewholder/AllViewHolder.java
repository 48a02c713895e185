package app.ui.viewholder;

import android.view.View;

import com.bit.tharapa.R;

/**
 * Same as SubCategoryViewHolder, except the empty entry reads the "all" string.
 */
public class AllViewHolder extends SubCategoryViewHolder {

    public AllViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onEmpty() {
        titleText.setText(R.string.all);
    }
}
