/*
 * Mirrors a loading flag onto the chat room screen. The progress view is shown while loading and
 * hidden otherwise, and the retry card is hidden in both cases. When the adapter holds no items,
 * the change is animated with a delayed transition on the root view.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.ChatRoomActivity;

import app.databinding.ChatRoomBinding;
import app.ui.adapter.AbstractListAdapter;
import androidx.lifecycle.Observer;
import androidx.transition.TransitionManager;
import kotlin.jvm.internal.Intrinsics;

public final class ChatRoomLoadingObserver implements Observer {
    public final ChatRoomActivity owner;

    public ChatRoomLoadingObserver(ChatRoomActivity owner) {
        this.owner = owner;; // store reference to the owner object
    }

    @Override
    public final void onChanged(Object isLoading) {
        ChatRoomActivity owner = this.owner;

        boolean loading = (Boolean) isLoading;

        AbstractListAdapter adapterView = owner.adapter;

        // An unset adapter throws an uninitialized-property exception here, so no view is touched.
        if (adapterView  == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // animate the layout change when the list is still empty
        if (adapterView.getItemCount() == 0) {
            TransitionManager.beginDelayedTransition(((ChatRoomBinding) owner.binding).getRoot(), null);
        }

        View progress = ((ChatRoomBinding) owner.binding).progress;
        Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
        // 0 is VISIBLE and 8 is GONE, so true shows the spinner and false removes it from the
        // layout.
        progress.setVisibility(loading ? 0 : 8);
        View cvRetry = ((ChatRoomBinding) owner.binding).cvRetry;
        Intrinsics.checkNotNullExpressionValue(cvRetry, "binding.cvRetry");
        cvRetry.setVisibility(8);
    }
}
