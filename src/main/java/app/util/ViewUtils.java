package app.util;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;
import me.myatminsoe.mdetect.MDetect;

/**
 * Static helpers shared by the screens: dp to pixels, text going to and coming from the server,
 * the soft keyboard, and small field and permission checks.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * dp to pixels with the system display density, rounded to the nearest pixel.
     */
    public static int convertDpToPixel(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Text from the server, as it is to be shown on this device (Zawgyi or Unicode).
     */
    public static String displayText(String text) {
        return MDetect.getText(text);
    }

    /**
     * Typed text, in Unicode as it is to be sent to the server.
     */
    public static String encodeText(String text) {
        return MDetect.getUnicodeText(text);
    }

    /**
     * A field's text, trimmed and made ready to send. A null Editable gives "".
     */
    public static String encodeText(Editable editable) {
        return editable == null ? "" : encodeText(editable.toString().trim());
    }

    /**
     * Hides the soft keyboard from the focused view, or from the window when nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(activity, view);
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Focuses the field and opens the soft keyboard for it; forced opens it even where the system
     * would not on its own.
     */
    public static void showKeyboard(Context context, EditText editText, boolean forced) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, forced ? InputMethodManager.SHOW_FORCED : InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * A field that is not editable takes no focus or cursor but still gets clicks.
     */
    public static void setEditable(EditText editText, boolean editable) {
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setCursorVisible(editable);
    }

    /**
     * True when the clipboard holds plain text to paste.
     */
    public static boolean hasClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClipDescription() != null
                && clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
    }

    /**
     * Appends "(*)" to the field's hint.
     */
    public static void markRequired(TextInputLayout layout) {
        CharSequence hint = layout.getHint();
        layout.setHint((hint == null ? "" : hint) + "(*)");
    }

    /**
     * Shows the first adapter item that matches, without filtering the drop-down.
     */
    @SuppressWarnings("unchecked")
    public static <T> void selectItem(AutoCompleteTextView view, Function1<? super T, Boolean> filter) {
        ListAdapter adapter = view.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (filter.invoke((T) item)) {
                view.setText(String.valueOf(item), false);
                return;
            }
        }
    }

    /**
     * True when the permission still has to be asked for.
     */
    public static boolean isPermissionDenied(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }
}
