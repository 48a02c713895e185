/*
 * Row view holder for an enrollment. It binds name, enroll date, formatted phone, email and
 * training title from an Enrollment. Row clicks go through an EditClickListener built from this
 * holder and an OrderClickListener.
 */
package app.ui.viewholder;

import android.view.View;

import app.databinding.EnrollmentItemBinding;
import app.media.util.TextUtils2;
import app.request.Enrollment;

public class EnrollmentViewHolder extends BindingViewHolder {
    public EnrollmentViewHolder(View itemView, OrderClickListener listener) {
        super(EnrollmentItemBinding.bind(itemView));
        itemView.setOnClickListener(new EditClickListener(this, listener));
    }

    @Override
    public void bind(Object o) {
        // bind needs an Enrollment, or the cast throws.
        Enrollment enrollment = (Enrollment) o;
        ((EnrollmentItemBinding) binding).tvCustomerName.setText(enrollment.getName());
        ((EnrollmentItemBinding) binding).tvOrderDate.setText(enrollment.getEnrollDate());
        ((EnrollmentItemBinding) binding).tvCustomerPhone.setText(TextUtils2.formatPhoneNumber(enrollment.getPhone()));
        ((EnrollmentItemBinding) binding).tvEmail.setText(enrollment.getEmail());
        ((EnrollmentItemBinding) binding).tvTraining.setText(enrollment.getTitle());
    }

    /**
     * Receives the clicked position together with the Enrollment for that row.
     */
    public interface OrderClickListener {
        void onItemClick(int position, Enrollment enrollment);
    }
}
