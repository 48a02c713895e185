package app.repository;

import app.cache.ResponseCallback;
import app.livedata.single.SingleLiveEvent;
import app.model.response.BaseResponse;

public final class StatusRelayToCache implements ResponseCallback.BodyHandler {
  public final SingleLiveEvent cache;
  public final ApiRepository.ErrorCallback errorHandler;

  public StatusRelayToCache(SingleLiveEvent cache, ApiRepository.ErrorCallback errorHandler) {
    this.cache = cache;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(r.d call, Object body) {
    SingleLiveEvent cache = this.cache;
    ApiRepository.ErrorCallback errorHandler = this.errorHandler;
    BaseResponse response = (BaseResponse) body;
    // Result 1 sends the whole response to cache.k; any other result reports the response message
    // through onMessage instead of touching the cache.
    if (response.getResult() == 1) {
      cache.k(response);
    } else {
      errorHandler.onMessage(response.getMessage());
    }
  }
}
