package app.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ActionAdapter;

public final class ActionDeleteClickListener implements View.OnClickListener {
    public final ActionViewHolder holder;
    public final ActionAdapter.Listener listener;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.holder;
        // Position is read at click time and may be NO_POSITION (-1) during an adapter update; the
        // listener receives it as is.
        listener.onDeleteClick(holder.getAdapterPosition());
    }

    public ActionDeleteClickListener(ActionViewHolder holder, ActionAdapter.Listener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
