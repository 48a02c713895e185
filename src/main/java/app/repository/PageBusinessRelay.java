package app.repository;

import app.cache.ResponseCallback;
import app.model.response.PageInfoResponse;

@SuppressWarnings("rawtypes")
public final class PageBusinessRelay implements ResponseCallback.BodyHandler {
  public final g.r.p_2 target;
  public final ApiRepository.ErrorCallback errorHandler;

  public PageBusinessRelay(g.r.p_2 target, ApiRepository.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(r.d call, Object body) {
    g.r.p_2 target = this.target;
    ApiRepository.ErrorCallback errorHandler = this.errorHandler;
    PageInfoResponse response = (PageInfoResponse) body;
    // Success is judged only by the page business being present, not by any result code; when it
    // is absent, the response msg goes to onMessage.
    if (response.getPageBusiness() != null) {
      target.k(response.getPageBusiness());
    } else {
      errorHandler.onMessage(response.getMsg());
    }
  }
}
