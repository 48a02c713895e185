package app.repository;

import app.cache.ResponseCallback;
import app.model.response.AdminNotiResponse;

public final class DirectForwarder implements ResponseCallback.BodyHandler {
  public final g.r.p_2 target;

  public DirectForwarder(g.r.p_2 target) {
    this.target = target;
  }

  @Override
  public final void accept(r.d call, Object body) {
    // Forwarded without any result check; a body of another type fails the cast.
    target.k((AdminNotiResponse) body);
  }
}
