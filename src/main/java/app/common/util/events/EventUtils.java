package app.common.util.events;

import app.livedata.single.SingleLiveEvent;
import app.repository.ApiService;
import app.repository.ErrorMessages;

/**
 * Error callbacks that hand their texts to live events.
 */
public final class EventUtils {

    /**
     * Server messages go to messages, and the text for a failed call goes to errors.
     */
    public static ApiService.ErrorCallback wrapEvent(SingleLiveEvent<String> messages, SingleLiveEvent<String> errors) {
        return new ApiService.ErrorCallback() {
            @Override
            public void onMessage(String message) {
                messages.postValue(message);
            }

            @Override
            public void onError(Throwable t) {
                errors.postValue(ErrorMessages.messageFor(t));
            }
        };
    }
}
