/*
 * Publishes a base response when its status field, rather than its result field, equals 1.
 * Otherwise it forwards the server message to the error callback.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;
import app.model.response.BaseResponse;

public final class StatusRelay implements ResponseCallback.BodyHandler {
  public final MutableLiveData target;
  public final ApiService.ErrorCallback errorHandler;

  public StatusRelay(MutableLiveData target, ApiService.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(Call call, Object body) {
    MutableLiveData target = this.target;
    ApiService.ErrorCallback errorHandler = this.errorHandler;
    BaseResponse response = (BaseResponse) body;
    // Status is compared with 1 directly, so a status of 0 or 2 both take the error path.
    if (response.getStatus() == 1) {
      target.setValue(response);
    } else {
      errorHandler.onMessage(response.getMessage());
    }
  }
}
