/*
 * Publishes the page-business part of a page-info response whenever it is present. It never looks
 * at a result code, and falls back to reporting the response's msg text through the error
 * callback.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;
import app.model.response.PageInfoResponse;

@SuppressWarnings("rawtypes")
public final class PageBusinessRelay implements ResponseCallback.BodyHandler {
  public final MutableLiveData target;
  public final ApiService.ErrorCallback errorHandler;

  public PageBusinessRelay(MutableLiveData target, ApiService.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(Call call, Object body) {
    MutableLiveData target = this.target;
    ApiService.ErrorCallback errorHandler = this.errorHandler;
    PageInfoResponse response = (PageInfoResponse) body;
    // Success depends only on the payload being non-null, so a present page-business object is
    // published even if other fields signal failure.
    if (response.getPageBusiness() != null) {
      target.setValue(response.getPageBusiness());
    } else {
      errorHandler.onMessage(response.getMsg());
    }
  }
}
