package app.repository;

import app.cache.ResponseCallback;
import app.model.response.BaseResponse;

public final class StatusErrorRelay implements ResponseCallback.BodyHandler {
  public final g.r.p_2 target;
  public final ApiRepository.ErrorCallback errorHandler;

  public StatusErrorRelay(g.r.p_2 target, ApiRepository.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(r.d call, Object body) {
    g.r.p_2 target = this.target;
    ApiRepository.ErrorCallback errorHandler = this.errorHandler;
    BaseResponse response = (BaseResponse) body;
    // Any non-null result except 0 forwards the response; null or 0 becomes a RuntimeException
    // with the response message, passed to onError.
    if (response.getResult() != null && response.getResult() != 0) {
      target.k(response);
    } else {
      errorHandler.onError(new RuntimeException(response.getMessage()));
    }
  }
}
