/*
 * Builds themed dialog builders and popup menus for the UI. createAlertDialog is the default used
 * by AlertDialogThemeProvider and returns a Material builder styled with AlertDialogTheme.
 * createPopupMenu inflates a menu resource into a PopupMenu anchored to the given view, then tries
 * to make the item icons visible by reflection.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.bit.tharapa.R;

import androidx.appcompat.app.AlertDialog;
import android.view.MenuInflater;
import androidx.appcompat.widget.PopupMenu;

import java.lang.reflect.Method;

public final class DialogFactory {
    public static AlertDialog.Builder createAlertDialog(
            AlertDialogThemeProvider provider,
            Context context) {
        return new com.google.android.material.dialog.MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme);
    }

    public static PopupMenu createPopupMenu(
            Context context,
            View view,
            int menuRes) {
        PopupMenu popup = new PopupMenu(context, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(menuRes, popup.getMenu());

        // If the menu's runtime class has no such method, or the call fails, the exception is
        // printed and the popup is still returned, just with icons hidden.
        try {
            // The menu hides item icons by default; enable them through its hidden setter
            Method setOptionalIconsVisible = popup.getMenu().getClass().getDeclaredMethod("setOptionalIconsVisible", boolean.class);
            setOptionalIconsVisible.setAccessible(true);
            setOptionalIconsVisible.invoke(popup.getMenu(), Boolean.TRUE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return popup;
    }
}
