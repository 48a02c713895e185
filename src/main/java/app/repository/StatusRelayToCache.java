/*
 * Stores a base response in a SingleLiveEvent when its result is exactly 1. Otherwise it passes
 * the server message to the error callback.
 */
package app.repository;

import retrofit2.Call;

import app.cache.ResponseCallback;
import app.livedata.single.SingleLiveEvent;
import app.model.response.BaseResponse;

public final class StatusRelayToCache implements ResponseCallback.BodyHandler {
  public final SingleLiveEvent cache;
  public final ApiService.ErrorCallback errorHandler;

  public StatusRelayToCache(SingleLiveEvent cache, ApiService.ErrorCallback errorHandler) {
    this.cache = cache;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(Call call, Object body) {
    SingleLiveEvent cache = this.cache;
    ApiService.ErrorCallback errorHandler = this.errorHandler;
    BaseResponse response = (BaseResponse) body;
    // The null check runs first, so a missing result fails without comparing. A result of 2 also
    // fails, because only 1 counts.
    if (response.getResult() != null && response.getResult() == 1) {
      cache.setValue(response);
    } else {
      errorHandler.onMessage(response.getMessage());
    }
  }
}
