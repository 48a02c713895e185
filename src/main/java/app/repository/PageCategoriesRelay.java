/*
 * Publishes the data of a page-categories response when its result differs from 0, and reports
 * "Server Error!" through the error callback when it equals 0.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;
import app.model.response.PageCategoriesResponse;

public final class PageCategoriesRelay implements ResponseCallback.BodyHandler {
  public final MutableLiveData target;
  public final ApiService.ErrorCallback errorHandler;

  public PageCategoriesRelay(MutableLiveData target, ApiService.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(Call call, Object body) {
    MutableLiveData target = this.target;
    ApiService.ErrorCallback errorHandler = this.errorHandler;
    PageCategoriesResponse response = (PageCategoriesResponse) body;
    // The result is compared with 0 directly; values such as 1 or 3 publish getData().
    if (response.getResult() != 0) {
      target.setValue(response.getData());
    } else {
      errorHandler.onMessage("Server Error!");
    }
  }
}
