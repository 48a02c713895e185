package app.repository;

import app.cache.ResponseCallback;
import app.model.response.BaseResponse;

public final class ResultRelayWithError implements ResponseCallback.BodyHandler {
  public final g.r.p_2 target;
  public final ApiRepository.ErrorCallback errorHandler;

  public ResultRelayWithError(g.r.p_2 target, ApiRepository.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(r.d call, Object body) {
    g.r.p_2 target = this.target;
    ApiRepository.ErrorCallback errorHandler = this.errorHandler;
    BaseResponse response = (BaseResponse) body;
    // Only a result of exactly 1 succeeds; null or any other value becomes a RuntimeException
    // carrying the response message, passed to onError.
    if (response.getResult() != null && response.getResult() == 1) {
      target.k(response);
    } else {
      errorHandler.onError((new RuntimeException(response.getMessage())));
    }
  }
}
