/*
 * Stores the township prices of a response in a SingleLiveEvent when its status is 1. Otherwise it
 * forwards the server message to the error callback.
 */
package app.repository;

import retrofit2.Call;

import app.cache.ResponseCallback;
import app.livedata.single.SingleLiveEvent;
import app.model.response.TownshipPricesResponse;

public final class TownshipPricesRelay implements ResponseCallback.BodyHandler {
  public final SingleLiveEvent cache;
  public final ApiService.ErrorCallback errorHandler;

  public TownshipPricesRelay(SingleLiveEvent cache, ApiService.ErrorCallback errorHandler) {
    this.cache = cache;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(Call call, Object body) {
    SingleLiveEvent cache = this.cache;
    ApiService.ErrorCallback errorHandler = this.errorHandler;
    TownshipPricesResponse response = (TownshipPricesResponse) body;
    // Only status 1 succeeds, and just the prices list is stored, not the whole response.
    if (response.getStatus() == 1) {
      cache.setValue(response.getTownshipPrices());
    } else {
      errorHandler.onMessage(response.getMessage());
    }
  }
}
