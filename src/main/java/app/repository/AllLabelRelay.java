package app.repository;

import app.cache.ResponseCallback;
import app.model.response.AllLabelResponse;
import app.util.ErrorReporter;

public final class AllLabelRelay implements ResponseCallback.BodyHandler {
  public final g.r.p_2 target;
  public final ApiRepository.ErrorCallback errorHandler;

  public AllLabelRelay(g.r.p_2 target, ApiRepository.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(r.d call, Object body) {
    g.r.p_2 target = this.target;
    ApiRepository.ErrorCallback errorHandler = this.errorHandler;
    AllLabelResponse response = (AllLabelResponse) body;
    // Non-null results other than 0 pass the whole label response to target.k; null or 0 is
    // reported through ErrorReporter.reportFailure instead.
    if (response.getResult() != null && response.getResult() != 0) {
      target.k(response);
    } else {
      ErrorReporter.reportFailure(errorHandler);
    }
  }
}
