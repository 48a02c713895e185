/*
 * Publishes a user-labels response when its result is non-null and non-zero, and otherwise sends
 * "Server Error!" to the error callback.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;
import app.model.response.UserLabelsResponse;

public final class ResultRelayChecked implements ResponseCallback.BodyHandler {
  public final MutableLiveData target;
  public final ApiService.ErrorCallback errorHandler;

  public ResultRelayChecked(MutableLiveData target, ApiService.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(Call call, Object body) {
    MutableLiveData target = this.target;
    ApiService.ErrorCallback errorHandler = this.errorHandler;
    UserLabelsResponse response = (UserLabelsResponse) body;
    // For example, result 1 publishes the response, while 0 or a missing result reports the fixed
    // message.
    if (response.getResult() != null && response.getResult() != 0) {
      target.setValue(response);
    } else {
      errorHandler.onMessage("Server Error!");
    }
  }
}
