package app.repository;

import app.cache.ResponseCallback;
import app.model.response.FbPages;
import app.model.response.PageFbLoginResponse;

public final class PagesRelay implements ResponseCallback.BodyHandler {
  public final ApiRepository.ErrorCallback errorHandler;
  public final g.r.p_2 target;

  public PagesRelay(ApiRepository.ErrorCallback errorHandler, g.r.p_2 target) {
    this.errorHandler = errorHandler;
    this.target = target;
  }

  @Override
  public final void accept(r.d call, Object body) {
    ApiRepository.ErrorCallback errorHandler = this.errorHandler;
    g.r.p_2 target = this.target;
    PageFbLoginResponse response = (PageFbLoginResponse) body;
    // Result 0 raises onError with the message; result 1 with pages wraps them in FbPages. Null,
    // other results, or 1 without pages report nothing at all.
    if (response.getResult() != null && response.getResult() == 0) {
      errorHandler.onError(new RuntimeException(response.getMessage()));
    } else if (response.getResult() != null && response.getResult() == 1 && response.getPages() != null) {
      target.k(new FbPages(response.getPages()));
    }
  }
}
