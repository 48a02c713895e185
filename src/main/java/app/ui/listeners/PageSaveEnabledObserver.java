package app.ui.listeners;

import android.widget.Button;

import app.databinding.PageInfoBinding;
import com.bit.tharapa.ui.activity.PageInfoActivity;

public final class PageSaveEnabledObserver implements androidx.lifecycle.Observer {
    public final PageInfoActivity activity;

    public PageSaveEnabledObserver(PageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean enabled = (Boolean) obj;
        Button btnSave = ((PageInfoBinding) activity.binding).btnSave;
        // Unboxing a null value throws NullPointerException, so only non-null Booleans may be
        // posted.
        btnSave.setEnabled(enabled);
    }
}
