/*
 * Global-layout callback that tracks whether the soft keyboard is open by comparing the root view
 * height with the height of the visible window frame. It acts only on changes, keeping the last
 * state in keyboardOpen. On a change to open, it scrolls the chat list back to position 0.
 */
package app.ui.listeners;

import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;


import app.databinding.ChatRoomBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Detects the keyboard opening by comparing the root view height with the visible display frame.
 */
public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View anchorView;
    public final BaseActivity.Marker listener;
    public final int threshold;
    public boolean keyboardOpen;
    public final Rect visibleFrame;

    public KeyboardVisibilityListener(BaseActivity helper, View anchorView, BaseActivity.Marker listener) {

        this.anchorView = anchorView;
        this.listener = listener;
        int offset;
        if (Build.VERSION.SDK_INT >= 21) {
            offset = 48;
        } else {
            offset = 0;
        }

        // The threshold in dp is 148 on API 21 and later, and 100 below that.
        this.threshold = offset + 100;
        this.visibleFrame = new Rect();
    }

    @Override
    public void onGlobalLayout() {
        boolean isOpen = false;
        float pixels = (float) this.threshold;
        DisplayMetrics displayMetrics = this.anchorView.getResources().getDisplayMetrics();
        // Unit 1 is dp, so at a density of 2.0 a 148 dp threshold becomes 296 px.
        int thresholdPx = (int) TypedValue.applyDimension(1, pixels, displayMetrics);
        this.anchorView.getWindowVisibleDisplayFrame(this.visibleFrame);
        int rootHeight = this.anchorView.getRootView().getHeight();
        Rect frame = this.visibleFrame;
        int visibleHeight = frame.bottom - frame.top;

        // Example: root 2000 px and visible frame 1400 px give a difference of 600, which is at
        // least 296, so the keyboard counts as open.
        if (rootHeight - visibleHeight >= thresholdPx) {
            isOpen = true;
        }

        // Layout passes with no state change return here, so the list is not scrolled again on
        // every layout.
        if (isOpen == this.keyboardOpen) {
            return;
        }

        this.keyboardOpen = isOpen;
        BaseActivity activity = ((ChatRoomRef) this.listener).activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (isOpen) {
            ((ChatRoomBinding) activity.binding).rvChats.scrollToPosition(0);
        }
    }
}
