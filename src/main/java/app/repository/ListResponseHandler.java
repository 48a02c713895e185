/*
 * A ResponseCallback subclass that treats the body as a List and sets it on the MutableLiveData
 * unchanged. Failures go through the ErrorCallback handed to the superclass constructor.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;

import java.util.List;

public class ListResponseHandler extends ResponseCallback {

    public final MutableLiveData callback;

    public ListResponseHandler(ApiRepositoryImpl repository, ApiService.ErrorCallback errorCallback,
                               MutableLiveData observer) {
        super(errorCallback);
        this.callback = observer;
    }

    /**
     * Overrides ResponseCallback's body hook instead of implementing BodyHandler. An empty list is
     * published like any other.
     */
    @Override
    public void onResponseBody(Call response, Object body) {
        List mBody = (List) body;
        callback.setValue(mBody);
    }
}
