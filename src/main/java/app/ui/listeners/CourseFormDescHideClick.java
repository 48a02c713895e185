/*
 * Click handler that hides the clicked view, the second description input and its length counter,
 * then shows the button that adds the second description again.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.CourseFormActivity;

import app.databinding.CourseFormBinding;

public final class CourseFormDescHideClick implements View.OnClickListener {
    public final CourseFormActivity activity;

    public CourseFormDescHideClick(CourseFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CourseFormActivity activity = this.activity;
        // Visibility 8 is View.GONE, so hidden views also give up their layout space; 0 is
        // View.VISIBLE.
        view.setVisibility(8);
        ((CourseFormBinding) activity.binding).edtLayoutStockDesc2.setVisibility(8);
        ((CourseFormBinding) activity.binding).tvLengthDesc2.setVisibility(8);
        ((CourseFormBinding) activity.binding).btnAddDesc2.setVisibility(0);
    }
}
