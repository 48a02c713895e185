package app.repository;

import app.cache.ResponseCallback;
import app.model.response.PageCategoriesResponse;
import app.util.ErrorReporter;

public final class PageCategoriesRelay implements ResponseCallback.BodyHandler {
  public final g.r.p_2 target;
  public final ApiRepository.ErrorCallback errorHandler;

  public PageCategoriesRelay(g.r.p_2 target, ApiRepository.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(r.d call, Object body) {
    g.r.p_2 target = this.target;
    ApiRepository.ErrorCallback errorHandler = this.errorHandler;
    PageCategoriesResponse response = (PageCategoriesResponse) body;
    // Any result other than 0 forwards only getData, not the whole response; result 0 goes to
    // ErrorReporter.reportFailure with the error handler.
    if (response.getResult() != 0) {
      target.k(response.getData());
    } else {
      ErrorReporter.reportFailure(errorHandler);
    }
  }
}
