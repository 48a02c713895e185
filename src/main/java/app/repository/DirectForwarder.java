/*
 * Forwards an admin-notification response unchanged into a LiveData, applying no result check or
 * error reporting.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;
import app.model.response.AdminNotiResponse;

public final class DirectForwarder implements ResponseCallback.BodyHandler {
  public final MutableLiveData target;

  public DirectForwarder(MutableLiveData target) {
    this.target = target;
  }

  @Override
  public final void accept(Call call, Object body) {
    // The cast throws ClassCastException for a body of any other type.
    target.setValue((AdminNotiResponse) body);
  }
}
