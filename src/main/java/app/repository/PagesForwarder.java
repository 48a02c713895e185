package app.repository;

import app.cache.ResponseCallback;
import app.model.response.RelatedPagesResponse;

public final class PagesForwarder implements ResponseCallback.BodyHandler {
  public final g.r.p_2 target;

  public PagesForwarder(g.r.p_2 target) {
    this.target = target;
  }

  @Override
  public final void accept(r.d call, Object body) {
    // No result check here; the pages list is forwarded as returned.
    target.k(((RelatedPagesResponse) body).getPages());
  }
}
