/*
 * Restores the course form after an ApiService error by clearing the upload-in-progress flag,
 * setting the pending image index to -1 and showing the add button again, and only then displays
 * the message.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.CourseFormActivity;

import app.repository.ApiService;

public final class CourseFormErrorCallback implements ApiService.ErrorCallback {
    public final CourseFormActivity activity;

    public CourseFormErrorCallback(CourseFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMessage(String message) {
        activity.uploadInProgress = false;
        activity.pendingImageIndex = -1;
        activity.binding.btnAdd.show();
        activity.showUploadStatus(message);
    }
}
