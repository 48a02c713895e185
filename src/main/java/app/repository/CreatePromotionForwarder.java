/*
 * Casts the body to CreatePromotionResponse and sets it on the LiveData without inspecting any
 * result field. Failures reach callers only through the ResponseCallback error path.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;

import app.model.response.CreatePromotionResponse;

public final class CreatePromotionForwarder implements ResponseCallback.BodyHandler {

    public final MutableLiveData callback;

    public CreatePromotionForwarder(MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Call response, Object bodyObj) {
        // A body of another type throws ClassCastException here instead of reaching onMessage.
        CreatePromotionResponse body = (CreatePromotionResponse) bodyObj;
        callback.setValue(body);
    }
}
