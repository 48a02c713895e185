package app.repository;

import app.cache.ResponseCallback;
import app.model.response.UserLabelsResponse;
import app.util.ErrorReporter;

public final class ResultRelayChecked implements ResponseCallback.BodyHandler {
  public final g.r.p_2 target;
  public final ApiRepository.ErrorCallback errorHandler;

  public ResultRelayChecked(g.r.p_2 target, ApiRepository.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(r.d call, Object body) {
    g.r.p_2 target = this.target;
    ApiRepository.ErrorCallback errorHandler = this.errorHandler;
    UserLabelsResponse response = (UserLabelsResponse) body;
    // Any non-null result except 0 forwards the whole labels response to target.k; null or 0 goes
    // to ErrorReporter.reportFailure with the error handler.
    if (response.getResult() != null && response.getResult() != 0) {
      target.k(response);
    } else {
      ErrorReporter.reportFailure(errorHandler);
    }
  }
}
