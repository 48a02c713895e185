package app.ui.listeners;

import kotlin.jvm.functions.Function0;

/**
 * Each getLifecycle() call invokes the wrapped function again and casts its result.
 */
public final class ChatListViewModelProvider implements androidx.lifecycle.LifecycleOwner {
    public final Function0 provider;

    public ChatListViewModelProvider(Function0 provider) {
        this.provider = provider;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        Function0 provider = this.provider;
        return (androidx.lifecycle.Lifecycle) provider.invoke();
    }
}
