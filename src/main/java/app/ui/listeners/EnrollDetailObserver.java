/*
 * Binds each enrollment the observed data emits into the detail screen; null emissions are
 * skipped, so the screen keeps its last bound enrollment.
 */
package app.ui.listeners;

import app.request.Enrollment;
import com.bit.tharapa.ui.activity.EnrollDetailActivity;

public final class EnrollDetailObserver implements androidx.lifecycle.Observer {
    public final EnrollDetailActivity activity;

    public EnrollDetailObserver(EnrollDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        Enrollment enrollment = (Enrollment) value;
        if (enrollment != null) {
            activity.bindEnrollment(enrollment);
        }
    }
}
