/*
 * Publishes a base response when its result is non-null and non-zero. Otherwise it passes a
 * RuntimeException wrapping the server message to the error callback's onError.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;
import app.model.response.BaseResponse;

public final class StatusErrorRelay implements ResponseCallback.BodyHandler {
  public final MutableLiveData target;
  public final ApiService.ErrorCallback errorHandler;

  public StatusErrorRelay(MutableLiveData target, ApiService.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(Call call, Object body) {
    MutableLiveData target = this.target;
    ApiService.ErrorCallback errorHandler = this.errorHandler;
    BaseResponse response = (BaseResponse) body;
    // Result 0 or null fails, while 1 or 2 succeeds. The failure path uses onError rather than a
    // fixed "Server Error!" text.
    if (response.getResult() != null && response.getResult() != 0) {
      target.setValue(response);
    } else {
      errorHandler.onError(new RuntimeException(response.getMessage()));
    }
  }
}
