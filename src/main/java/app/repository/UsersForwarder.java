package app.repository;

import app.cache.ResponseCallback;
import app.model.response.ChatUsersResponse;

public final class UsersForwarder implements ResponseCallback.BodyHandler {
  public final g.r.p_2 target;

  public UsersForwarder(g.r.p_2 target) {
    this.target = target;
  }

  @Override
  public final void accept(r.d call, Object body) {
    // No result check here: the users list goes to target.k whatever the response says.
    target.k(((ChatUsersResponse) body).getUsers());
  }
}
