/*
 * Spinner row that shows an AllLabel's name in the tv_title view.
 */
package app.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bit.tharapa.R;

import app.model.response.AllLabel;
import app.ui.adapter.BaseSpinnerAdapter;

public class NamedViewHolder extends BaseSpinnerAdapter.ViewHolder<AllLabel> {
    /**
     * Looked up once in the constructor; bind only replaces its text.
     */
    public TextView titleView;

    public NamedViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
    }

    @Override
    public void bind(@NonNull AllLabel item) {
        titleView.setText(item.getName());
    }
}
