/*
 * An RxJava Action whose run() does nothing, shared through one static INSTANCE.
 */
package app.repository;

import io.reactivex.functions.Action;

public final class NoOpListener implements Action {

    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public void run() {
    }
}
