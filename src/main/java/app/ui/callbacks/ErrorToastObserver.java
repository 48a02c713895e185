/*
 * Shows each error String emitted for the home fragment in a toast, where duration 1 is
 * Toast.LENGTH_LONG.
 */
package app.ui.callbacks;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bit.tharapa.ui.fragment.HomeFragment;

public final class ErrorToastObserver implements Observer {
  public final HomeFragment fragment;

  public ErrorToastObserver(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    Fragment fragment = this.fragment;
    String errorMessage = (String) value;
    // requireContext throws IllegalStateException if the fragment is not attached when the value
    // arrives.
    Toast.makeText(fragment.requireContext(), errorMessage, 1).show();
  }
}
