package app.repository;

import app.cache.ResponseCallback;
import app.model.response.PromotionProductListResponse;

public final class PromotionProductListForwarder implements ResponseCallback.BodyHandler {
  public final g.r.p_2 target;

  public PromotionProductListForwarder(g.r.p_2 target) {
    this.target = target;
  }

  @Override
  public final void accept(r.d call, Object body) {
    // No result check here; a body of another type fails the cast with ClassCastException.
    target.k((PromotionProductListResponse) body);
  }
}
