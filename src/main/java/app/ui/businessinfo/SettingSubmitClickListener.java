/*
 * Submits the message setting only when the text is non-empty. It hides the clicked view and the
 * cancel button, shows edit and refreshes state. The message then goes to the listener's onSave
 * and to the onMessageSaved function, each only if set.
 */
package app.ui.businessinfo;

import android.text.TextUtils;
import android.view.View;

import com.bit.tharapa.ui.customview.MessageSettingView;

import kotlin.jvm.functions.Function1;

public final class SettingSubmitClickListener implements View.OnClickListener {
    public final MessageSettingView settingView;

    public SettingSubmitClickListener(MessageSettingView settingView) {
        this.settingView = settingView;
    }

    @Override
    public final void onClick(View view) {
        MessageSettingView settingView = this.settingView;
        // only an entered message can be saved
        if (!TextUtils.isEmpty(settingView.getMessage())) {
            view.setVisibility(View.GONE);
            settingView.cancelButton.setVisibility(View.GONE);
            settingView.editButton.setVisibility(View.VISIBLE);
            settingView.updateState();
            MessageSettingView.Listener listener = settingView.listener;
            if (listener != null) {
                String message = settingView.getMessage();
                listener.onSave(message);
            }
            // Both callbacks may run for one click, the listener first.
            Function1 onMessageSaved = settingView.onMessageSaved;
            if (onMessageSaved != null) {
                String message = settingView.getMessage();
                onMessageSaved.invoke(message);
            }
        }
    }
}
