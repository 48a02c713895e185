/*
 * Publishes the data of a business-type response, not the response itself, when its result differs
 * from 0. Otherwise it reports "Server Error!" through the error callback.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;
import app.model.response.BusinessTypeResponse;

@SuppressWarnings("rawtypes")
public final class DataRelay implements ResponseCallback.BodyHandler {
  public final MutableLiveData target;
  public final ApiService.ErrorCallback errorHandler;

  public DataRelay(MutableLiveData target, ApiService.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(Call call, Object body) {
    MutableLiveData target = this.target;
    ApiService.ErrorCallback errorHandler = this.errorHandler;
    BusinessTypeResponse response = (BusinessTypeResponse) body;
    // Only a result of exactly 0 takes the error path; for example 1 or 5 both publish getData().
    if (response.getResult() != 0) {
      target.setValue(response.getData());
    } else {
      errorHandler.onMessage("Server Error!");
    }
  }
}
