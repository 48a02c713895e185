package app.viewmodel;

import app.livedata.single.SingleLiveEvent;
import app.repository.ApiService;
import app.repository.ErrorMessages;

public final class LogErrorBridge implements ApiService.ErrorCallback {

  public final SingleLiveEvent event;

  public LogErrorBridge(SingleLiveEvent event) {
    this.event = event;
  }

  @Override
  public void onError(Throwable message) {
    ErrorMessages.handleError(this, message);
  }

  @Override
  public final void onMessage(String it) {
    // Unlike LogWarningBridge, this calls l, which SingleLiveEvent does not override.
    event.l(it);
  }
}
