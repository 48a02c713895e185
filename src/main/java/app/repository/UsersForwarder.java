/*
 * Publishes the user list of a chat-users response to a LiveData with no result check, passing
 * along whatever getUsers() returns.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;
import app.model.response.ChatUsersResponse;

public final class UsersForwarder implements ResponseCallback.BodyHandler {
  public final MutableLiveData target;

  public UsersForwarder(MutableLiveData target) {
    this.target = target;
  }

  @Override
  public final void accept(Call call, Object body) {
    target.setValue(((ChatUsersResponse) body).getUsers());
  }
}
