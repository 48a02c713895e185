package app.ui.listeners;

import com.bit.tharapa.ui.activity.QAndAActivity;

import g.r.e_2;
import g.r.j_2;
import m.p.c.Intrinsics;

/**
 * Supplies the QAndA activity's stored value.
 */
public final class QAndAViewModelStoreOwner implements j_2 {
    public final QAndAActivity activity;
    public QAndAViewModelStoreOwner(QAndAActivity qAndAActivity) {
        this.activity = qAndAActivity;
    }

    @Override
    public final e_2 c() {
        QAndAActivity qAndAActivity = this.activity;
        int i = QAndAActivity.INITIAL_VALUE;
        Intrinsics.e(qAndAActivity, "this$0");
        // The field is read on every call, so the latest assignment is returned.
        return qAndAActivity.o;
    }
}
