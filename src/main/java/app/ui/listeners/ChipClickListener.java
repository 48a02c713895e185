package app.ui.listeners;

import android.view.View;

import m.p.b.l_2;
import m.p.c.j_2;

/**
 * Forwards each click, together with the clicked view, to the wrapped function.
 */
public final class ChipClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        l_2 function = this.function;
        j_2.e(function, "$tmp0");
        function.e(view);
    }

    public final l_2 function;

    public ChipClickListener(l_2 function) {
        this.function = function;
    }
}
