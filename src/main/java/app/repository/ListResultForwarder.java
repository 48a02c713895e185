/*
 * Casts the body to PromotionListResponse and sets it on the LiveData with no result check. A body
 * of another type throws ClassCastException.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;

import app.model.response.PromotionListResponse;

public final class ListResultForwarder implements ResponseCallback.BodyHandler {

    public final MutableLiveData callback;

    public ListResultForwarder(MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Call response, Object bodyObj) {
        PromotionListResponse body = (PromotionListResponse) bodyObj;
        callback.setValue(body);
    }
}
