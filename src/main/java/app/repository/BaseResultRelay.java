/*
 * Publishes a base response to a LiveData when its result is non-null and non-zero. Otherwise it
 * sends the fixed message "Server Error!" to the error callback.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;
import app.model.response.BaseResponse;

@SuppressWarnings("rawtypes")
public final class BaseResultRelay implements ResponseCallback.BodyHandler {
  public final MutableLiveData target;
  public final ApiService.ErrorCallback errorHandler;

  public BaseResultRelay(MutableLiveData target, ApiService.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(Call call, Object body) {
    MutableLiveData target = this.target;
    ApiService.ErrorCallback errorHandler = this.errorHandler;
    BaseResponse response = (BaseResponse) body;
    // The null check runs first, so a missing result never reaches the comparison with 0. A result
    // of 0 or null fails, while 1 or 2 succeeds.
    if (response.getResult() != null && response.getResult() != 0) {
      target.setValue(response);
    } else {
      errorHandler.onMessage("Server Error!");
    }
  }
}
