/*
 * Publishes a chat-details response to a LiveData when its result is non-null and non-zero.
 * Otherwise it reports the fixed text "Server Error!" through the error callback.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;
import app.model.response.ChatDetailsResponse;

@SuppressWarnings("rawtypes")
public final class ResultRelay implements ResponseCallback.BodyHandler {
  public final MutableLiveData target;
  public final ApiService.ErrorCallback errorHandler;

  public ResultRelay(MutableLiveData target, ApiService.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(Call call, Object body) {
    MutableLiveData target = this.target;
    ApiService.ErrorCallback errorHandler = this.errorHandler;
    ChatDetailsResponse response = (ChatDetailsResponse) body;
    // The null check comes first; result 0 or null fails, any other value such as 1 publishes.
    if (response.getResult() != null && response.getResult() != 0) {
      target.setValue(response);
    } else {
      errorHandler.onMessage("Server Error!");
    }
  }
}
