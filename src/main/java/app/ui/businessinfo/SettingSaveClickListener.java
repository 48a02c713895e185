/*
 * Starts editing the message setting. It saves a copy of the current text, hides the clicked view
 * and slides in the save and cancel buttons. It then refreshes state and reports onEdit.
 */
package app.ui.businessinfo;

import android.view.Gravity;
import android.view.View;

import com.bit.tharapa.ui.customview.MessageSettingView;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

public final class SettingSaveClickListener implements View.OnClickListener {
    public final MessageSettingView settingView;

    public SettingSaveClickListener(MessageSettingView settingView) {
        this.settingView = settingView;
    }

    @Override
    public final void onClick(View view) {
        MessageSettingView settingView = this.settingView;
        // remember the message so that cancel can restore it
        settingView.previousMessage = settingView.messageInput.getText().toString();
        view.setVisibility(View.GONE);
        // Changes made under settingView after this call are animated with a slide from the end
        // edge; the clicked view was already hidden before it.
        TransitionManager.beginDelayedTransition(settingView, new Slide(Gravity.END));
        settingView.saveButton.setVisibility(View.VISIBLE);
        settingView.cancelButton.setVisibility(View.VISIBLE);
        settingView.updateState();
        MessageSettingView.Listener listener = settingView.listener;
        if (listener != null) {
            listener.onEdit();
        }
    }
}
