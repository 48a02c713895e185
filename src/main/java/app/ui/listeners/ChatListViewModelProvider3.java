/*
 * Supplies a Lifecycle by invoking the stored function on every getLifecycle call; the result is
 * cast, so anything other than a Lifecycle throws ClassCastException.
 */
package app.ui.listeners;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;

public final class ChatListViewModelProvider3 implements LifecycleOwner {
    public final Function0<?> provider;

    public ChatListViewModelProvider3(Function0<?> provider) {
        this.provider = provider;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return (Lifecycle) provider.invoke();
    }
}
