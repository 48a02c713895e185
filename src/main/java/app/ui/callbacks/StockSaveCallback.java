/*
 * Error callback for stock flow saves. It forwards each message to a SingleLiveEvent and hands
 * thrown errors to ErrorMessages.handleError.
 */
package app.ui.callbacks;

import app.livedata.single.SingleLiveEvent;
import app.repository.ApiService;
import app.repository.ErrorMessages;

public final class StockSaveCallback implements ApiService.ErrorCallback {
   public final SingleLiveEvent<String> presenter;

   public StockSaveCallback(SingleLiveEvent<String> presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onError(Throwable error) {
      ErrorMessages.handleError(this, error);
   }

   @Override
   public final void onMessage(String message) {
      // LiveData.setValue must run on the main thread; a background call throws.
      this.presenter.setValue(message);
   }
}
