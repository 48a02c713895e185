/*
 * Routes failures from a ResponseHandler to the ads fragment: error strings go straight to
 * AdsFragment.onResult, while thrown exceptions are left to the shared ErrorCallbackDefaults
 * handling.
 */
package app.ui.callbacks;

import app.util.ErrorCallbackDefaults;
import app.util.ResponseHandler;

import com.bit.tharapa.ui.fragment.AdsFragment;

public final class AdsErrorListener implements ResponseHandler.ErrorCallback {
  public final AdsFragment fragment;

  public AdsErrorListener(AdsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onException(Throwable e) {
    ErrorCallbackDefaults.onException(this, e);
  }

  @Override
  public final void onError(String error) {
    fragment.onResult(error);
  }
}
