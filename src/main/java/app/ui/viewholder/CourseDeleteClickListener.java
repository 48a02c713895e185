package app.ui.viewholder;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.fragment.CourseListFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.model.response.Course;
import app.ui.adapter.CourseAdapter;
import app.ui.fragment.DeleteCourseConfirmListener;
import app.ui.fragment.DialogShowListener;
import app.ui.callbacks.DismissDialogListener;

/**
 * Asks for confirmation before deleting a course; the delete itself runs only from the OK button.
 */
public final class CourseDeleteClickListener implements View.OnClickListener {
    public final CourseViewHolder holder;
    public final CourseAdapter.Listener listener;

    @Override
    public final void onClick(View view) {
        CourseViewHolder holder = this.holder;
        CourseAdapter.Listener listener = this.listener;
        int position = holder.getAdapterPosition();
        Course course = (Course) holder.item;
        // The listener must be a CourseListFragment; any other implementation throws
        // ClassCastException here.
        CourseListFragment fragment = (CourseListFragment) listener;
        AlertDialog.Builder builder = fragment.createDialogBuilder(fragment.requireContext());
        String title = app.util.ViewUtils.displayText(course.getTitle());
        // The fragment's builder must be a MaterialAlertDialogBuilder, or this cast fails.
        MaterialAlertDialogBuilder dialogBuilder = (MaterialAlertDialogBuilder) builder;
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(R.string.sure_to_delete);
        // The position passed on is the one read at click time, not when OK is pressed.
        dialogBuilder.setPositiveButton(android.R.string.ok, new DeleteCourseConfirmListener(fragment, course, position));
        dialogBuilder.setNegativeButton(android.R.string.cancel, DismissDialogListener.INSTANCE);
        AlertDialog dialog = dialogBuilder.create();
        dialog.setOnShowListener(new DialogShowListener(dialog));
        dialog.show();
        // The window can be null; the animation style is set only when one exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.MaterialDialogAnimation;
        }
    }

    public CourseDeleteClickListener(CourseViewHolder holder, CourseAdapter.Listener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
