package app.ui.listeners;

import com.bit.tharapa.ui.activity.EnrollDetailActivity;
import com.bit.tharapa.ui.activity.LoginActivity;

public final class EnrollLogoutObserver implements androidx.lifecycle.Observer {
    public final EnrollDetailActivity activity;

    public EnrollLogoutObserver(EnrollDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        EnrollDetailActivity self = this.activity;
        LoginActivity.launch(self);
        // Login is started from this activity, then finishAffinity closes this activity
        // and those below it in the task.
        self.finishAffinity();
    }
}
