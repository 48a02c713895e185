package app.repository;

import app.cache.ResponseCallback;
import app.model.response.DeletePromotionResponse;

public final class DeletePromotionForwarder implements ResponseCallback.BodyHandler {
  public final g.r.p_2 target;

  public DeletePromotionForwarder(g.r.p_2 target) {
    this.target = target;
  }

  @Override
  public final void accept(r.d call, Object body) {
    // Forwards the delete response as is; its result is not checked here.
    target.k((DeletePromotionResponse) body);
  }
}
