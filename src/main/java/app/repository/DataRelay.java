package app.repository;

import app.cache.ResponseCallback;
import app.model.response.BusinessTypeResponse;
import app.util.ErrorReporter;

@SuppressWarnings("rawtypes")
public final class DataRelay implements ResponseCallback.BodyHandler {
  public final g.r.p_2 target;
  public final ApiRepository.ErrorCallback errorHandler;

  public DataRelay(g.r.p_2 target, ApiRepository.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(r.d call, Object body) {
    g.r.p_2 target = this.target;
    ApiRepository.ErrorCallback errorHandler = this.errorHandler;
    BusinessTypeResponse response = (BusinessTypeResponse) body;
    // Any result other than 0 forwards only the data part, not the response itself; 0 is reported
    // through ErrorReporter.reportFailure.
    if (response.getResult() != 0) {
      target.k(response.getData());
    } else {
      ErrorReporter.reportFailure(errorHandler);
    }
  }
}
