package app.repository;

import app.cache.ResponseCallback;
import app.model.response.BaseResponse;

public final class StatusRelay implements ResponseCallback.BodyHandler {
  public final g.r.p_2 target;
  public final ApiRepository.ErrorCallback errorHandler;

  public StatusRelay(g.r.p_2 target, ApiRepository.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(r.d call, Object body) {
    g.r.p_2 target = this.target;
    ApiRepository.ErrorCallback errorHandler = this.errorHandler;
    BaseResponse response = (BaseResponse) body;
    // This relay checks getStatus rather than getResult; only status 1 forwards the response,
    // otherwise the message goes to onMessage.
    if (response.getStatus() == 1) {
      target.k(response);
    } else {
      errorHandler.onMessage(response.getMessage());
    }
  }
}
