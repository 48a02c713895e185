/*
 * Click listener that empties the label field of a ChatUserActivity, hides the keyboard and
 * removes focus from the field.
 */
package app.ui.listeners;

import android.view.View;

import app.databinding.ChatUserBinding;

import com.bit.tharapa.ui.activity.ChatUserActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClearLabelClickListener implements View.OnClickListener {

    public final ChatUserActivity activity;

    public ClearLabelClickListener(ChatUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((ChatUserBinding) activity.binding).edLabel.setText(null);
        // The keyboard is hidden with the label field itself as the target view, and its focus is
        // cleared after that so the cursor leaves the field.
        app.util.ViewUtils.hideKeyboard(activity, ((ChatUserBinding) activity.binding).edLabel);
        ((ChatUserBinding) activity.binding).edLabel.clearFocus();
    }
}
