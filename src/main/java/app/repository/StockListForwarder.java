/*
 * Casts the body to StockDetailListResponse and sets it on the LiveData with no result check and
 * no error path of its own.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;

import app.model.response.StockDetailListResponse;

public final class StockListForwarder implements ResponseCallback.BodyHandler {

    public final MutableLiveData callback;

    public StockListForwarder(MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Call response, Object bodyObj) {
        StockDetailListResponse body = (StockDetailListResponse) bodyObj;
        // setValue is LiveData's main-thread setter, so accept must be called on the main thread.
        callback.setValue(body);
    }
}
