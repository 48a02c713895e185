/*
 * Casts a server body to BaseResponse and sets it on the MutableLiveData as is, with no result
 * check and no error path. A body of another type throws ClassCastException at the cast.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;

import app.model.response.BaseResponse;

public final class BaseResponseForwarder implements ResponseCallback.BodyHandler {

    public final MutableLiveData callback;

    public BaseResponseForwarder(MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Call response, Object bodyObj) {
        // setValue is LiveData's main-thread setter, so accept must run on the main thread.
        BaseResponse body = (BaseResponse) bodyObj;
        callback.setValue(body);
    }
}
