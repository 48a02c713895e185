/*
 * Mirrors the delivery switch into the register view model's delivery LiveData, storing 1 when it
 * is checked and 0 when it is not.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final RegisterFragment fragment;

  public SettingToggleListener(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    RegisterFragment fragment = this.fragment;
    fragment.getViewModel().delivery.setValue(isChecked ? 1 : 0);
  }
}
