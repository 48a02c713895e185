/*
 * Shows or hides the sheet's month picker by the direction of list scrolling; changes in scroll
 * state are ignored.
 */
package app.ui.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.bit.tharapa.ui.dialog.OrderHistoryBottomSheet;

public class OrderHistoryScrollListener extends RecyclerView.OnScrollListener {
    public final OrderHistoryBottomSheet sheet;

    public OrderHistoryScrollListener(OrderHistoryBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A positive dy means the content moved toward later items; the picker is then hidden at
        // once, with no animation.
        if (dy > 0) {
            if (sheet.binding.monthPicker.getVisibility() != View.GONE) {
                sheet.binding.monthPicker.setVisibility(View.GONE);
            }
        } else {
            // Reached for a dy of zero or below. The visibility check stops a visible picker from
            // restarting the slide on every scroll step.
            if (sheet.binding.monthPicker.getVisibility() != View.VISIBLE) {
                Transition transition = new Slide(Gravity.START);
                transition.setDuration(300L);
                // beginDelayedTransition must run before the visibility change so that the 300 ms
                // slide from the start edge animates it.
                TransitionManager.beginDelayedTransition(sheet.binding.getRoot(), transition);
                sheet.binding.monthPicker.setVisibility(View.VISIBLE);
            }
        }
    }

}
