/*
 * Acts as a LifecycleOwner whose lifecycle is fetched from the producer on every call; the
 * producer must return a Lifecycle or the cast throws.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function0;

public final class ChatListStoreSupplier implements androidx.lifecycle.LifecycleOwner {
    public final Function0 producer;

    public ChatListStoreSupplier(Function0 producer) {
        this.producer = producer;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        return (androidx.lifecycle.Lifecycle) producer.invoke();
    }
}
