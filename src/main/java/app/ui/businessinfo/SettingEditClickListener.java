/*
 * Cancels an edit of the message setting. It puts back the message saved before editing, hides the
 * save button and the clicked view, and shows the edit button. It then refreshes state and reports
 * onCancel.
 */
package app.ui.businessinfo;

import android.view.View;

import com.bit.tharapa.ui.customview.MessageSettingView;

public final class SettingEditClickListener implements View.OnClickListener {
    public final MessageSettingView settingView;

    public SettingEditClickListener(MessageSettingView settingView) {
        this.settingView = settingView;
    }

    @Override
    public final void onClick(View view) {
        MessageSettingView settingView = this.settingView;
        // restore the message from before editing
        settingView.messageInput.setText(settingView.previousMessage);
        settingView.saveButton.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        settingView.editButton.setVisibility(View.VISIBLE);
        // updateState runs after the visibility changes, so it sees the final button layout.
        settingView.updateState();
        MessageSettingView.Listener listener = settingView.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }
}
