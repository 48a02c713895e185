package app.ui.listeners;

import g.r.e_2;
import g.r.j_2;
import kotlin.jvm.functions.Function0;

public final class ChatListViewModelProvider2 implements j_2 {

    public final Function0 function;

    public ChatListViewModelProvider2(Function0 function) {
        this.function = function;
    }

    /**
     * Each c() call invokes function again. A non-e_2 result throws ClassCastException.
     */
    @Override
    public final e_2 c() {
        Function0 function = this.function;
        return (e_2) function.invoke();
    }
}
