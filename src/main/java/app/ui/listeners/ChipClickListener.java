/*
 * Adapts a Kotlin one-argument function into a click listener. It passes the clicked view to the
 * function and ignores its return value.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChipClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(view);
    }

    public final Function1 function;

    public ChipClickListener(Function1 function) {
        this.function = function;
    }
}
