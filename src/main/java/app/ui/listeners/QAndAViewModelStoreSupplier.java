package app.ui.listeners;

import androidx.activity.ComponentActivity;

import com.bit.tharapa.ui.activity.QAndAActivity;

public final class QAndAViewModelStoreSupplier implements g.r.j_2 {
    public final QAndAActivity activity;

    public QAndAViewModelStoreSupplier(QAndAActivity activity) {
        this.activity = activity;
    }

    @Override
    public final g.r.e_2 c() {
        // Returns the same stored activity value on every call; nothing new is created.
        ComponentActivity activity = this.activity;
        return activity.o;
    }
}
