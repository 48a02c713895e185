/*
 * Click listener that reports its holder's row position to the image action listener's delete
 * callback.
 */
package app.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ImageAdapter;

public final class ActionDeleteClickListener implements View.OnClickListener {
    public final PopupImageViewHolder holder;
    public final ImageAdapter.ImageActionListener listener;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.holder;
        // The position is read at click time, so it follows moves made since binding; it can be
        // RecyclerView.NO_POSITION during a pending layout.
        listener.onDelete(holder.getAdapterPosition());
    }

    public ActionDeleteClickListener(PopupImageViewHolder holder, ImageAdapter.ImageActionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
