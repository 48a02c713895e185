/*
 * Publishes the page list of a related-pages response to a LiveData with no result check. Whatever
 * getPages() returns, null included, becomes the new value.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;
import app.model.response.RelatedPagesResponse;

public final class PagesForwarder implements ResponseCallback.BodyHandler {
  public final MutableLiveData target;

  public PagesForwarder(MutableLiveData target) {
    this.target = target;
  }

  @Override
  public final void accept(Call call, Object body) {
    target.setValue(((RelatedPagesResponse) body).getPages());
  }
}
