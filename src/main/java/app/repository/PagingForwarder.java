/*
 * Casts the body to a raw PagingResponse and sets it on the LiveData unchanged, with no result
 * check and no error path of its own.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;

import app.model.response.PagingResponse;

public final class PagingForwarder implements ResponseCallback.BodyHandler {

    public final MutableLiveData callback;

    public PagingForwarder(MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Call response, Object bodyObj) {
        PagingResponse body = (PagingResponse) bodyObj;
        callback.setValue(body);
    }
}
