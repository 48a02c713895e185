/*
 * Publishes only the first message from a messages response when the result is exactly 1 and the
 * data list is non-empty. In every other case it passes the server's own msg text to the error
 * callback.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;
import app.model.response.Messages;
import app.model.response.MessagesResponse;

@SuppressWarnings("rawtypes")
public final class FirstDataRelay implements ResponseCallback.BodyHandler {
  public final MutableLiveData target;
  public final ApiService.ErrorCallback errorHandler;

  public FirstDataRelay(MutableLiveData target, ApiService.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(Call call, Object body) {
    MutableLiveData target = this.target;
    ApiService.ErrorCallback errorHandler = this.errorHandler;
    MessagesResponse response = (MessagesResponse) body;
    // The conditions short-circuit left to right, so a null result is never compared with 1. A
    // result of 2 fails here, unlike the relays that accept any non-zero value.
    if (response.getResult() != null && response.getResult() == 1 && !response.getData().isEmpty()) {
      target.setValue(response.getData().get(0));
    } else {
      errorHandler.onMessage(response.getMsg());
    }
  }
}
