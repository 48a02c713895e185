/*
 * Spinner row holder that shows one chat-status title in a single text view.
 */
package app.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import com.bit.tharapa.R;

import app.ui.adapter.BaseSpinnerAdapter;

public class ChatStatusViewHolder extends BaseSpinnerAdapter.ViewHolder {
    public TextView tvTitle;

    public ChatStatusViewHolder(View view) {
        super(view);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
    }

    @Override
    public void bind(Object o) {
        // Each item must be a String; any other type throws ClassCastException here.
        String title = (String) o;
        tvTitle.setText(title);
    }
}
