package app.repository;

import app.cache.ResponseCallback;
import app.model.response.Messages;
import app.model.response.MessagesResponse;

@SuppressWarnings("rawtypes")
public final class FirstDataRelay implements ResponseCallback.BodyHandler {
  public final g.r.p_2 target;
  public final ApiRepository.ErrorCallback errorHandler;

  public FirstDataRelay(g.r.p_2 target, ApiRepository.ErrorCallback errorHandler) {
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(r.d call, Object body) {
    g.r.p_2 target = this.target;
    ApiRepository.ErrorCallback errorHandler = this.errorHandler;
    MessagesResponse response = (MessagesResponse) body;
    // Needs result 1 and a non-empty data list; only the first entry is forwarded, and anything
    // else reports getMsg through onMessage.
    if (response.getResult() != null && response.getResult() == 1 && !response.getData().isEmpty()) {
      target.k((Messages) response.getData().get(0));
    } else {
      errorHandler.onMessage(response.getMsg());
    }
  }
}
