/*
 * Publishes an AddLabelResponse for any non-null, non-zero result. Otherwise it sends the fixed
 * "Server Error!" to onMessage.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;

import app.model.response.AddLabelResponse;

public final class ResultMessageForwarder implements ResponseCallback.BodyHandler {

    public final MutableLiveData callback;
    public final ApiService.ErrorCallback errorCallback;

    public ResultMessageForwarder(MutableLiveData callback,
                                  ApiService.ErrorCallback errorCallback) {

        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void accept(Call response, Object bodyObj) {
        AddLabelResponse body = (AddLabelResponse) bodyObj;
        // For example, results 1 and -1 pass, while null and 0 fail. The null test comes first, so
        // the != 0 comparison never unboxes null.
        if (body.getResult() != null && body.getResult() != 0) {
            callback.setValue(body);
        } else {
            // The server's own message is not used on this path; callers always see the same text.
            errorCallback.onMessage("Server Error!");
        }
    }
}
