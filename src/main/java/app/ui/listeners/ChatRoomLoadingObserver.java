package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.ChatRoomActivity;

import app.databinding.ChatRoomBinding;
import app.ui.adapter.AbstractListAdapter;
import g.r.q_2;
import g.z.r_2;
import m.p.c.Intrinsics;

/**
 * Shows or hides the progress view as loading changes.
 */
public final class ChatRoomLoadingObserver implements q_2 {
    public final ChatRoomActivity owner;

    public ChatRoomLoadingObserver(ChatRoomActivity owner) {
        this.owner = owner;; // store reference to the owner object
    }

    @Override
    public final void k(Object isLoading) {
        ChatRoomActivity owner = this.owner;

        boolean loading = (Boolean) isLoading;

        AbstractListAdapter adapterView = owner.adapter;

        if (adapterView  == null) {
            Intrinsics.l("adapter");
            throw null;
        }

        // animate the layout change when the list is still empty
        if (adapterView.f() == 0) {
            r_2.a(((ChatRoomBinding) owner.binding).getRoot(), null);
        }

        View progress = ((ChatRoomBinding) owner.binding).progress;
        Intrinsics.d(progress, "binding.progress");
        // 0 is VISIBLE and 8 is GONE.
        progress.setVisibility(loading ? 0 : 8);
        View cvRetry = ((ChatRoomBinding) owner.binding).cvRetry;
        Intrinsics.d(cvRetry, "binding.cvRetry");
        // The retry card is hidden on every update, whether loading starts or stops.
        cvRetry.setVisibility(8);
    }
}
