/*
 * Relays an all-labels response to a LiveData when its result code is set and non-zero. Otherwise
 * it reports the fixed text "Server Error!" through the error callback.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;
import app.model.response.AllLabelResponse;

public final class AllLabelRelay implements ResponseCallback.BodyHandler {
  public final MutableLiveData target;
  public final ApiService.ErrorCallback errorHandler;

  public AllLabelRelay(MutableLiveData target, ApiService.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(Call call, Object body) {
    MutableLiveData target = this.target;
    ApiService.ErrorCallback errorHandler = this.errorHandler;
    AllLabelResponse response = (AllLabelResponse) body;
    // A null result and a result of 0 both fail. Any other value, such as 1 or 2, publishes the
    // whole response object.
    if (response.getResult() != null && response.getResult() != 0) {
      target.setValue(response);
    } else {
      errorHandler.onMessage("Server Error!");
    }
  }
}
