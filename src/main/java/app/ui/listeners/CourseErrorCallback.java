/*
 * Handles an ApiService error on the course form by resetting the form's submit state and then
 * showing the message in a long toast.
 */
package app.ui.listeners;

import android.widget.Toast;

import app.repository.ApiService;
import com.bit.tharapa.ui.activity.CourseFormActivity;

public final class CourseErrorCallback implements ApiService.ErrorCallback {
    public final CourseFormActivity activity;

    public CourseErrorCallback(CourseFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMessage(String message) {
        CourseFormActivity activity = this.activity;
        activity.resetSubmitState();
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
