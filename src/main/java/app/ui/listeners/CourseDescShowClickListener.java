/*
 * Reveals the second description field when its trigger view is clicked. It hides the clicked view
 * and shows that field's input layout, close icon and length counter.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.CourseFormActivity;

import app.databinding.CourseFormBinding;

import java.util.Objects;

public final class CourseDescShowClickListener implements View.OnClickListener {
    public final CourseFormActivity activity;

    public CourseDescShowClickListener(CourseFormActivity courseFormActivity) {
        this.activity = courseFormActivity;
    }

    @Override
    public final void onClick(View view) {
        CourseFormActivity courseFormActivity = this.activity;
        Objects.requireNonNull(courseFormActivity);
        // 8 hides the clicked view as View.GONE. The three calls that follow use 0, which is
        // View.VISIBLE.
        view.setVisibility(8);
        ((CourseFormBinding) courseFormActivity.binding).edtLayoutStockDesc2.setVisibility(0);
        ((CourseFormBinding) courseFormActivity.binding).ivCloseDesc2.setVisibility(0);
        ((CourseFormBinding) courseFormActivity.binding).tvLengthDesc2.setVisibility(0);
    }
}
