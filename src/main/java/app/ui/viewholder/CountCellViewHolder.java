/*
 * Grid cell holder that shows a RetentionDate count on its own color, or a blank striped cell when
 * the count is zero.
 */
package app.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import com.bit.tharapa.R;

import app.model.RetentionDate;

public class CountCellViewHolder extends BaseViewHolder {
    public final TextView tvCount;

    public CountCellViewHolder(View view) {
        super(view);
        tvCount = (TextView) view.findViewById(R.id.tvCount);
    }

    @Override
    public void bind(Object o) {
        RetentionDate cell = (RetentionDate) o;
        if (cell.getCount() == 0) {
            // empty cells use alternating row backgrounds
            tvCount.setBackgroundResource(getAdapterPosition() % 2 == 0 ? android.R.color.white : R.color.colorLightBackground);
            tvCount.setText("");
        } else {
            // The text is set in both branches, so a recycled cell never keeps an earlier count.
            tvCount.setBackgroundResource(cell.getColorResId());
            tvCount.setText(String.valueOf(cell.getCount()));
        }
    }
}
