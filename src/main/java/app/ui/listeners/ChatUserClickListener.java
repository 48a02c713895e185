/*
 * Adapts a Kotlin one-argument function to a click listener. The clicked view is passed to the
 * function and its return value is ignored.
 */
package app.ui.listeners;

import android.view.View;

public final class ChatUserClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1 listener;

    @Override
    public final void onClick(View v) {
        kotlin.jvm.functions.Function1 listener = this.listener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(v);
    }

    public ChatUserClickListener(kotlin.jvm.functions.Function1 l0) {
        listener = l0;
    }
}
