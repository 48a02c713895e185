/*
 * Publishes the fixed string "SUCCESS!" to a SingleLiveEvent when a BaseResponse's getStatus()
 * equals 1. Every other status sends "Server Error!" to onMessage.
 */
package app.repository;

import retrofit2.Call;

import app.cache.ResponseCallback;

import app.livedata.single.SingleLiveEvent;

import app.model.response.BaseResponse;

public final class StatusMessageForwarder implements ResponseCallback.BodyHandler {

    public final SingleLiveEvent<String> callback;
    public final ApiService.ErrorCallback errorCallback;

    public StatusMessageForwarder(SingleLiveEvent<String> callback,
                                  ApiService.ErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void accept(Call response, Object body) {
        BaseResponse body2 = (BaseResponse) body;
        final Integer status = body2.getStatus();
        if (status == 1) {
            // Observers get only this constant, never the body, so any server data in it is
            // discarded here.
            callback.setValue("SUCCESS!");
        } else {
            errorCallback.onMessage("Server Error!");
        }
    }
}
