package app.viewmodel;

import app.livedata.single.SingleLiveEvent;
import app.repository.ApiService;
import app.repository.ErrorMessages;

public final class LogWarningBridge implements ApiService.ErrorCallback {

  public final SingleLiveEvent event;

  public LogWarningBridge(SingleLiveEvent event) {
    this.event = event;
  }

  @Override
  public void onError(Throwable message) {
    ErrorMessages.handleError(this, message);
  }

  @Override
  public final void onMessage(String it) {
    // Goes through the SingleLiveEvent override of k, which arms the delivered flag.
    event.k(it);
  }
}
