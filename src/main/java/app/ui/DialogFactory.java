package app.ui;

import android.content.Context;
import android.view.View;

import com.bit.tharapa.R;

import g.b.k.i_2;
import g.b.p.f_2;
import g.b.q.k0;

import java.lang.reflect.Method;

public final class DialogFactory {
    /**
     * Every builder returned here uses R.style.AlertDialogTheme, whatever provider is passed.
     */
    public static i_2.a createAlertDialog(
            AlertDialogThemeProvider provider,
            Context context) {
        return new h.j.a.d.y.b(context, R.style.AlertDialogTheme);
    }

    public static k0 createPopupMenu(
            Context context,
            View view,
            int menuRes) {
        k0 popup = new k0(context, view);
        f_2 inflater = new f_2(popup.a_4);
        // The menu resource is inflated into the popup's own menu, so the items exist before the
        // reflective call below.
        inflater.inflate(menuRes, popup.b);

        // If the method is missing or the call fails, the trace is printed and the popup is still
        // returned, only without icons.
        try {
            // The menu hides item icons by default; enable them through its hidden setter
            Method setOptionalIconsVisible = popup.b.getClass().getDeclaredMethod("setOptionalIconsVisible", boolean.class);
            // The setter is not public, so access has to be opened before invoking it.
            setOptionalIconsVisible.setAccessible(true);
            setOptionalIconsVisible.invoke(popup.b, Boolean.TRUE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return popup;
    }
}
