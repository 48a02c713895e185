/*
 * Forwards a delete-promotion response into a LiveData unchanged, without checking any result
 * code, so observers must inspect the response themselves.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;
import app.model.response.DeletePromotionResponse;

public final class DeletePromotionForwarder implements ResponseCallback.BodyHandler {
  public final MutableLiveData target;

  public DeletePromotionForwarder(MutableLiveData target) {
    this.target = target;
  }

  @Override
  public final void accept(Call call, Object body) {
    // The cast throws ClassCastException if the body is of another type.
    target.setValue((DeletePromotionResponse) body);
  }
}
