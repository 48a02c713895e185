/*
 * Spinner adapter for chat-status titles that gives the closed spinner and its dropdown list
 * separate layouts and holder types.
 */
package app.ui.viewholder;

import android.view.ViewGroup;

import com.bit.tharapa.R;

import app.ui.adapter.BaseSpinnerAdapter;

public class ChatStatusAdapter extends BaseSpinnerAdapter {
    @Override
    public BaseSpinnerAdapter.ViewHolder createDropDownViewHolder(ViewGroup group, int position) {
        // Dropdown rows inflate their own layout but bind the same title text as the closed view.
        return new ChatStatusDropdownViewHolder(inflateView(R.layout.item_spinner_chat_status_dropdown, group));
    }

    @Override
    public BaseSpinnerAdapter.ViewHolder createViewHolder(ViewGroup group, int position) {
        return new ChatStatusViewHolder(inflateView(R.layout.item_spinner_chat_status, group));
    }
}
