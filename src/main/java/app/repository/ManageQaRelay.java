/*
 * Publishes the data of a manage-Q&A response when the result is exactly 1 and the data is
 * non-null. Otherwise it passes the response's message to the error callback.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;
import app.model.response.ManageQAResponse;

public final class ManageQaRelay implements ResponseCallback.BodyHandler {
  public final MutableLiveData target;
  public final ApiService.ErrorCallback errorHandler;

  public ManageQaRelay(MutableLiveData target, ApiService.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(Call call, Object body) {
    MutableLiveData target = this.target;
    ApiService.ErrorCallback errorHandler = this.errorHandler;
    ManageQAResponse response = (ManageQAResponse) body;
    // For example, result 1 with null data still takes the error path and reports whatever message
    // the server sent.
    if (response.getResult() != null && response.getResult() == 1 && response.getData() != null) {
      target.setValue(response.getData());
    } else {
      errorHandler.onMessage(response.getMessage());
    }
  }
}
