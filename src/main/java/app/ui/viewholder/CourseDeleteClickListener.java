/*
 * Click handler for a course row's delete control that asks for confirmation in a Material dialog
 * titled with the course name. It takes the course and row position from the holder at click time
 * and hands them to CourseDeleteConfirmListener, which runs on OK, while Cancel only dismisses.
 */
package app.ui.viewholder;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.fragment.CourseListFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.model.response.Course;
import app.ui.adapter.CourseAdapter;
import app.ui.callbacks.CourseDeleteConfirmListener;
import app.ui.callbacks.RoundedButtonShowListener;
import app.ui.callbacks.DismissDialogListener;

public final class CourseDeleteClickListener implements View.OnClickListener {
    public final CourseViewHolder holder;
    public final CourseAdapter.CourseListener listener;

    @Override
    public final void onClick(View view) {
        CourseViewHolder holder = this.holder;
        CourseAdapter.CourseListener listener = this.listener;
        int position = holder.getAdapterPosition();
        Course course = (Course) holder.data;
        // The listener must be the CourseListFragment and its builder a
        // MaterialAlertDialogBuilder, or these casts throw ClassCastException.
        CourseListFragment fragment = (CourseListFragment) listener;
        AlertDialog.Builder builder = fragment.createDialogBuilder(fragment.requireContext());
        String title = app.util.ViewUtils.displayText(course.getTitle());
        MaterialAlertDialogBuilder dialogBuilder = (MaterialAlertDialogBuilder) builder;
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(R.string.sure_to_delete);
        // The position is fixed when the dialog opens, so it refers to the row as it stood at that
        // moment.
        dialogBuilder.setPositiveButton(android.R.string.ok, new CourseDeleteConfirmListener(fragment, course, position));
        dialogBuilder.setNegativeButton(android.R.string.cancel, DismissDialogListener.INSTANCE);
        AlertDialog dialog = dialogBuilder.create();
        // Registered before show() so it fires for this showing and can reach the dialog's
        // buttons.
        dialog.setOnShowListener(new RoundedButtonShowListener(dialog));
        dialog.show();
        // getWindow() can return null, so the animation style is set only when a window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.MaterialDialogAnimation;
        }
    }

    public CourseDeleteClickListener(CourseViewHolder holder, CourseAdapter.CourseListener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
