/*
 * Click listener that passes each clicked view to a Kotlin Function1, so a lambda can serve as a
 * View.OnClickListener; the function's return value is ignored.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.ChatUserActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {

    public final Function1 handler;

    public ClickHandler(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public final void onClick(View view) {
        Function1 handler = this.handler;
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(view);
    }
}
