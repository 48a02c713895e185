/*
 * Error callback that posts each message to the given SingleLiveEvent; onError hands the throwable
 * and this poster to ErrorMessages.handleError.
 */
package app.viewmodel;

import app.livedata.single.SingleLiveEvent;
import app.repository.ApiService;
import app.repository.ErrorMessages;

public final class ErrorMessagePoster implements ApiService.ErrorCallback {

  public final SingleLiveEvent event;

  public ErrorMessagePoster(SingleLiveEvent event) {
    this.event = event;
  }

  @Override
  public void onError(Throwable message) {
    ErrorMessages.handleError(this, message);
  }

  /**
   * postValue may be called from any thread; the value reaches observers on the main thread later.
   */
  @Override
  public final void onMessage(String it) {
    // Unlike ErrorMessageSetter, this calls postValue, which SingleLiveEvent does not override.
    event.postValue(it);
  }
}
