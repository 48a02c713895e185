/*
 * A spinner row showing a Division as its name followed by getNameMm in parentheses. For example,
 * A and B give "A(B)", with no space between them.
 */
package app.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import com.bit.tharapa.R;
import app.model.response.Division;
import app.ui.adapter.BaseSpinnerAdapter;

public class DivisionViewHolder extends BaseSpinnerAdapter.ViewHolder {

    public final TextView divisionText;

    public DivisionViewHolder(View itemView) {
        super(itemView);
        divisionText = itemView.findViewById(R.id.tv_division);
    }

    @Override
    public void bind(Object data) {
        Division division = (Division) data;
        divisionText.setText(String.format("%s(%s)", division.getName(), division.getNameMm()));
    }
}
