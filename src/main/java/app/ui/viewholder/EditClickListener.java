package app.ui.viewholder;

import android.view.View;

import app.request.Enrollment;

public final class EditClickListener implements View.OnClickListener {

    public final EnrollmentViewHolder holder;

    public final EnrollmentViewHolder.OrderClickListener callback;

    public EditClickListener(EnrollmentViewHolder holder, EnrollmentViewHolder.OrderClickListener callback) {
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
