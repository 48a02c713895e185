package app.repository;

import app.cache.ResponseCallback;
import app.model.response.ManageQAResponse;

public final class ManageQaRelay implements ResponseCallback.BodyHandler {
  public final g.r.p_2 target;
  public final ApiRepository.ErrorCallback errorHandler;

  public ManageQaRelay(g.r.p_2 target, ApiRepository.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(r.d call, Object body) {
    g.r.p_2 target = this.target;
    ApiRepository.ErrorCallback errorHandler = this.errorHandler;
    ManageQAResponse response = (ManageQAResponse) body;
    // Needs result 1 and non-null data; then only the data is forwarded, otherwise the response
    // message goes to onMessage.
    if (response.getResult() == 1 && response.getData() != null) {
      target.k(response.getData());
    } else {
      errorHandler.onMessage(response.getMessage());
    }
  }
}
