/*
 * Click listener that opens the held AutoCompleteTextView's drop-down list, so the field acts like
 * a spinner.
 */
package app.media.util;

import android.view.View;
import android.widget.AutoCompleteTextView;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerDropDownListener implements View.OnClickListener {

  public final AutoCompleteTextView view;

  public SpinnerDropDownListener(AutoCompleteTextView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View view) {
    // Uses the stored field, not the clicked view passed in, so the listener can be attached to
    // another view that opens this field's list.
    AutoCompleteTextView this_ = this.view;
    Intrinsics.checkNotNullParameter(this_, "$this_setupAsSpinner");
    this_.showDropDown();
  }
}
