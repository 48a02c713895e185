package app.viewmodel;

import app.livedata.single.SingleLiveEvent;
import app.repository.ApiService;
import app.repository.ErrorMessages;

public final class ErrorMessageSetter implements ApiService.ErrorCallback {

  public final SingleLiveEvent event;

  public ErrorMessageSetter(SingleLiveEvent event) {
    this.event = event;
  }

  @Override
  public void onError(Throwable message) {
    ErrorMessages.handleError(this, message);
  }

  @Override
  public final void onMessage(String it) {
    // Goes through the SingleLiveEvent override of setValue, which arms the delivered flag.
    event.setValue(it);
  }
}
