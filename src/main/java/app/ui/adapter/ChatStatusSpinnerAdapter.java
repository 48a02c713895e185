/*
 * Supplies a spinner whose closed view is a NamedViewHolder over item_spinner_chat_status and
 * whose dropdown rows use ExtendedTitleViewHolder; storage and binding come from
 * BaseSpinnerAdapter.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import com.bit.tharapa.R;
import app.ui.viewholder.ExtendedTitleViewHolder;
import app.ui.viewholder.NamedViewHolder;

public class ChatStatusSpinnerAdapter extends BaseSpinnerAdapter {

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new NamedViewHolder(inflateView(R.layout.item_spinner_chat_status, parent));
    }

    @Override
    public ViewHolder createDropDownViewHolder(ViewGroup parent, int viewType) {
        return new ExtendedTitleViewHolder(inflateView(R.layout.item_spinner_chat_status_dropdown, parent));
    }
}
