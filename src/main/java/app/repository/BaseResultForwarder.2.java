package app.repository;

import app.cache.ResponseCallback;
import app.model.response.BaseResponse;
import app.util.ErrorReporter;

public final class BaseResultForwarder implements ResponseCallback.BodyHandler {
  public final g.r.p_2 target;
  public final ApiRepository.ErrorCallback errorHandler;

  public BaseResultForwarder(g.r.p_2 target, ApiRepository.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(r.d call, Object body) {
    g.r.p_2 target = this.target;
    ApiRepository.ErrorCallback errorHandler = this.errorHandler;
    BaseResponse response = (BaseResponse) body;
    // Success is any non-null result other than 0, which forwards the full response; null or 0
    // goes to ErrorReporter.reportFailure.
    if (response.getResult() != null && response.getResult() != 0) {
      target.k(response);
    } else {
      ErrorReporter.reportFailure(errorHandler);
    }
  }
}
