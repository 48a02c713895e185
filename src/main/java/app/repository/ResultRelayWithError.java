/*
 * Publishes a base response only when its result is exactly 1. Any other outcome goes to the error
 * callback as a RuntimeException wrapping the server message.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;
import app.model.response.BaseResponse;

public final class ResultRelayWithError implements ResponseCallback.BodyHandler {
  public final MutableLiveData target;
  public final ApiService.ErrorCallback errorHandler;

  public ResultRelayWithError(MutableLiveData target, ApiService.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(Call call, Object body) {
    MutableLiveData target = this.target;
    ApiService.ErrorCallback errorHandler = this.errorHandler;
    BaseResponse response = (BaseResponse) body;
    // Stricter than the non-zero relays: result 2 fails here and reaches onError instead of
    // onMessage.
    if (response.getResult() != null && response.getResult() == 1) {
      target.setValue(response);
    } else {
      errorHandler.onError((new RuntimeException(response.getMessage())));
    }
  }
}
