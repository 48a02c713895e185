/*
 * Closes the activity's deleteDialog when its button is pressed; the dialog argument is ignored,
 * so this acts on whatever deleteDialog holds at that moment.
 */
package app.chat.listeners;

import android.content.DialogInterface;

import com.bit.tharapa.chat.ChatCustomersActivity;

public final class ChatCustomersDismissListener implements DialogInterface.OnClickListener {

    public final ChatCustomersActivity activity;


    public ChatCustomersDismissListener(ChatCustomersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.deleteDialog.dismiss();
    }
}
