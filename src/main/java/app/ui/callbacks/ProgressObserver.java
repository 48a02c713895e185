/*
 * Shows the customer screen's retention progress bar while the emitted Boolean is true and hides
 * it otherwise.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.CustomerFragmentBinding;

import com.bit.tharapa.ui.fragment.CustomerFragment;

public final class ProgressObserver implements Observer {
  public final CustomerFragment fragment;

  public ProgressObserver(CustomerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    BaseBindingFragment fragment = this.fragment;
    Boolean isLoading = (Boolean) value;
    View progressBarRetention = ((CustomerFragmentBinding) fragment.binding).progressBarRetention;
    // 0 is View.VISIBLE and 8 is View.GONE, so the hidden bar takes no layout space; a null value
    // throws on unboxing.
    progressBarRetention.setVisibility(isLoading.booleanValue() ? 0 : 8);
  }
}
