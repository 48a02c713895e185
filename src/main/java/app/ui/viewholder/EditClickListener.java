package app.ui.viewholder;

import android.view.View;

import app.request.Enrollment;

public final class EditClickListener implements View.OnClickListener {

    public final CustomerViewHolder2 holder;

    public final CustomerViewHolder2.OrderClickListener callback;

    public EditClickListener(CustomerViewHolder2 holder, CustomerViewHolder2.OrderClickListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Sends holder.getAdapterPosition() and the enrollment bound at click time. There is no null check, so the
        // callback must be set.
        callback.onItemClick(holder.getAdapterPosition(), (Enrollment) holder.data);
    }
}
