package app.repository;

import app.cache.ResponseCallback;
import app.model.response.ChatDetailsResponse;
import app.util.ErrorReporter;

@SuppressWarnings("rawtypes")
public final class ResultRelay implements ResponseCallback.BodyHandler {
  public final g.r.p_2 target;
  public final ApiRepository.ErrorCallback errorHandler;

  public ResultRelay(g.r.p_2 target, ApiRepository.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(r.d call, Object body) {
    g.r.p_2 target = this.target;
    ApiRepository.ErrorCallback errorHandler = this.errorHandler;
    ChatDetailsResponse response = (ChatDetailsResponse) body;
    // Any non-null result other than 0 counts as success and passes the whole response to
    // target.k; a null or 0 result goes to ErrorReporter.reportFailure.
    if (response.getResult() != null && response.getResult() != 0) {
      target.k(response);
    } else {
      ErrorReporter.reportFailure(errorHandler);
    }
  }
}
