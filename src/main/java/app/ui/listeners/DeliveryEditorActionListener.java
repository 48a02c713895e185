/*
 * Editor action listener for a text field in a DeliveryDetailActivity: on the Next action it hides
 * the keyboard, clears focus and posts a SpinnerClickRunnable to the size spinner.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.databinding.DeliveryDetailBinding;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

import java.util.Objects;

public final class DeliveryEditorActionListener implements TextView.OnEditorActionListener {

    public final DeliveryDetailActivity activity;

    public DeliveryEditorActionListener(DeliveryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean flag = false;
        DeliveryDetailActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // 5 is EditorInfo.IME_ACTION_NEXT; any other action returns false, so the default handling
        // still runs.
        if (actionId == 5) {
            // The TextView is cast to EditText, so this listener must only be attached to EditText
            // fields.
            app.util.ViewUtils.hideKeyboard(activity, (EditText) v);
            v.clearFocus();
            ((DeliveryDetailBinding) activity.binding).spinnerSize.post(new SpinnerClickRunnable(activity));
            flag = true;
        }
        return flag;
    }
}
