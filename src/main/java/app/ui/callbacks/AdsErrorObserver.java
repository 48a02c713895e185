/*
 * Reacts to each SendBroadcastResponse from LiveData by clearing both loading indicators of the
 * ads fragment and then showing the response message as a toast.
 */
package app.ui.callbacks;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.model.response.SendBroadcastResponse;

import com.bit.tharapa.ui.fragment.AdsFragment;

public final class AdsErrorObserver implements Observer {
  public final AdsFragment fragment;

  public AdsErrorObserver(AdsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    AdsFragment fragment = this.fragment;
    SendBroadcastResponse response = (SendBroadcastResponse) value;
    fragment.hideLoading();
    fragment.dismissProgress();
    // Duration 0 is Toast.LENGTH_SHORT.
    Toast.makeText(fragment.getContext(), response.getMsg(), 0).show();
  }
}
