/*
 * Disables the chat screen's send holder when an action item's button is clicked. The adapter's
 * callback must be a MessageSendCallback, since it is cast to reach the activity binding; with no
 * callback the click does nothing.
 */
package chat.adapter;

import android.view.View;

import app.chat.listeners.MessageSendCallback;

import com.bit.tharapa.chat.model.ProductButton;

public final class SendDisableListener implements View.OnClickListener {
    public final ProductButton button;
    public final ChatAdapter adapter;
    public SendDisableListener(ChatAdapter adapter, ProductButton button)  {
        this.adapter = adapter;
        this.button = button;
    }
    @Override
    public final void onClick(View view)  {
        if (null != adapter.callback)   {
            ((MessageSendCallback)adapter.callback).activity.binding.sendHolder.setEnabled(false);
        }
    }
}
