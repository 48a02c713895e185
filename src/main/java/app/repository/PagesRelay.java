/*
 * Turns a page-login response into either an error or a wrapped page list. A result of 0 raises a
 * RuntimeException carrying the server message, and a result of 1 with pages publishes them
 * wrapped in FbPages.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;
import app.model.response.FbPages;
import app.model.response.PageFbLoginResponse;

public final class PagesRelay implements ResponseCallback.BodyHandler {
  public final ApiService.ErrorCallback errorHandler;
  public final MutableLiveData target;

  /**
   * The error callback comes first in this constructor, unlike the relays that take the LiveData
   * first.
   */
  public PagesRelay(ApiService.ErrorCallback errorHandler, MutableLiveData target) {
    this.errorHandler = errorHandler;
    this.target = target;
  }

  @Override
  public final void accept(Call call, Object body) {
    ApiService.ErrorCallback errorHandler = this.errorHandler;
    MutableLiveData target = this.target;
    PageFbLoginResponse response = (PageFbLoginResponse) body;
    // Any other outcome calls neither the LiveData nor the error callback, so observers see no
    // update. That covers a null result, a result of 2, and a result of 1 with null pages.
    if (response.getResult() != null && response.getResult() == 0) {
      errorHandler.onError(new RuntimeException(response.getMessage()));
    } else if (response.getResult() != null && response.getResult() == 1 && response.getPages() != null) {
      target.setValue(new FbPages(response.getPages()));
    }
  }
}
