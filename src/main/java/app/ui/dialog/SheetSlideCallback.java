/*
 * Bottom sheet callback that ignores state changes and dismisses the sheet once it is dragged to a
 * slide offset of 0.2 or lower.
 */
package app.ui.dialog;

import android.view.View;

import com.bit.tharapa.ui.dialog.ViewBindingBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetSlideCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ViewBindingBottomSheet sheet;

    public SheetSlideCallback(ViewBindingBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // Offset 1 is fully expanded and 0 is collapsed, so for example 0.15, or any negative
        // offset toward hidden, dismisses the sheet.
        if (slideOffset <= 0.2f) {
            sheet.dismiss();
        }
    }
}
