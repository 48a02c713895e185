/*
 * Runnable that opens the chat customers screen from the page navigation activity. The intent is
 * built with the application context but started from the activity, so it joins the activity's
 * task without extra flags.
 */
package app.ui.listeners;

import android.content.Intent;

import com.bit.tharapa.chat.ChatCustomersActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenChatCustomersTask implements Runnable {
    public final PageNavActivity owner;
    public OpenChatCustomersTask(PageNavActivity owner) {
        this.owner = owner; // store reference to the owner object
    }

    @Override
    public final void run() {

        PageNavActivity owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intent intent = new Intent(owner.getApplicationContext(), ChatCustomersActivity.class);
        owner.startActivity(intent);
    }
}
