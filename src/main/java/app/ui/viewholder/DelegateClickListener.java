/*
 * Forwards a user row click to the delegate's onItemClick. The delegate is not null-checked, so it
 * must be set before any click arrives.
 */
package app.ui.viewholder;

import android.view.View;

import app.model.response.AssignUser;

public final class DelegateClickListener implements View.OnClickListener {

    public final UserViewHolder.UserClickListener delegate;

    public final UserViewHolder holder;

    public DelegateClickListener(UserViewHolder.UserClickListener delegate, UserViewHolder holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Passes the user bound at click time along with holder.getAdapterPosition().
        delegate.onItemClick((AssignUser) holder.data, holder.getAdapterPosition());
    }
}
