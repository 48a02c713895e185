/*
 * Forwards a promotion product-list response unchanged into a LiveData, without checking the
 * result or reporting errors.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;
import app.model.response.PromotionProductListResponse;

public final class PromotionProductListForwarder implements ResponseCallback.BodyHandler {
  public final MutableLiveData target;

  public PromotionProductListForwarder(MutableLiveData target) {
    this.target = target;
  }

  @Override
  public final void accept(Call call, Object body) {
    // The cast throws ClassCastException if the body is not a promotion product-list response.
    target.setValue((PromotionProductListResponse) body);
  }
}
