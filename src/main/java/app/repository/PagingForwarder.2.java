package app.repository;

import app.cache.ResponseCallback;
import app.model.response.PagingResponse;

public final class PagingForwarder implements ResponseCallback.BodyHandler {
  public final g.r.p_2 target;

  public PagingForwarder(g.r.p_2 target) {
    this.target = target;
  }

  @Override
  public final void accept(r.d call, Object body) {
    // Passes the paging response on as is, without checking its result.
    target.k((PagingResponse) body);
  }
}
