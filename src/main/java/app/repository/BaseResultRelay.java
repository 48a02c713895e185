package app.repository;

import app.cache.ResponseCallback;
import app.model.response.BaseResponse;
import app.util.ErrorReporter;

@SuppressWarnings("rawtypes")
public final class BaseResultRelay implements ResponseCallback.BodyHandler {
  public final g.r.p_2 target;
  public final ApiRepository.ErrorCallback errorHandler;

  public BaseResultRelay(g.r.p_2 target, ApiRepository.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(r.d call, Object body) {
    g.r.p_2 target = this.target;
    ApiRepository.ErrorCallback errorHandler = this.errorHandler;
    BaseResponse response = (BaseResponse) body;
    // A null result and a result of 0 both count as failure and go to ErrorReporter.reportFailure;
    // every other value forwards the response.
    if (response.getResult() != null && response.getResult() != 0) {
      target.k(response);
    } else {
      ErrorReporter.reportFailure(errorHandler);
    }
  }
}
