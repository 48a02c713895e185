/*
 * Sends error strings from a ResponseHandler to the promo list fragment's onResult. Exceptions
 * fall through to the shared ErrorCallbackDefaults handling, with this listener passed along.
 */
package app.ui.callbacks;

import app.util.ErrorCallbackDefaults;
import app.util.ResponseHandler;

import com.bit.tharapa.ui.fragment.PromoItemListFragment;

public final class PromoErrorListener implements ResponseHandler.ErrorCallback {
  public final PromoItemListFragment fragment;

  public PromoErrorListener(PromoItemListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onError(String errorMessage) {
    PromoItemListFragment fragment = this.fragment;
    fragment.onResult(errorMessage);
  }

  @Override
  public void onException(Throwable e) {
    ErrorCallbackDefaults.onException(this, e);
  }
}
