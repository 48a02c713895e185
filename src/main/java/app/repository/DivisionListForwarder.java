/*
 * Receives a DivisionListResponse body. On result 1 it publishes, to a SingleLiveEvent, only the
 * divisions HiddenFilter.INSTANCE accepts. Any other result sends the server's getMessage() to
 * onMessage.
 */
package app.repository;

import retrofit2.Call;

import app.cache.ResponseCallback;

import app.livedata.single.SingleLiveEvent;

import app.model.response.Division;
import app.model.response.DivisionListResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public final class DivisionListForwarder implements ResponseCallback.BodyHandler {

    public final SingleLiveEvent<List<Division>> callback;
    public final ApiService.ErrorCallback errorCallback;

    public DivisionListForwarder(SingleLiveEvent<List<Division>> callback,
                                 ApiService.ErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void accept(Call response, Object body) {
        DivisionListResponse mBody = (DivisionListResponse) body;
        if (mBody.getResult() == 1) {
            List<Division> divisions = new ArrayList<>();
            // Collect the filtered divisions by iterating the stream blocking
            Observable filtered = Observable.fromIterable(mBody.getDivisions()).filter(HiddenFilter.INSTANCE);
            filtered.blockingForEach(division -> divisions.add((Division) division));
            callback.setValue(divisions);
        } else {
            errorCallback.onMessage(mBody.getMessage());
        }
    }
}
