/*
 * Publishes a DeliveryCompaniesResponse only on result exactly 1. On failure it logs the server's
 * text and shows callers a fixed message instead.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import timber.log.Timber;

import app.cache.ResponseCallback;

import app.model.response.DeliveryCompaniesResponse;

public final class DeliveryCompaniesForwarder implements ResponseCallback.BodyHandler {

    public final MutableLiveData callback;
    public final ApiService.ErrorCallback errorCallback;

    public DeliveryCompaniesForwarder(MutableLiveData callback,
                                      ApiService.ErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void accept(Call response, Object bodyObj) {
        DeliveryCompaniesResponse mResponse = (DeliveryCompaniesResponse) bodyObj;
        if (mResponse.getResult() != null && mResponse.getResult() == 1) {
            callback.setValue(mResponse);
        } else {
            // Logs getMessage() when present, falling back to getMsg(), because either field may
            // carry the server's explanation.
            Timber.e(mResponse.getMessage() == null ?
                    mResponse.getMsg() :
                    mResponse.getMessage());
            // The user sees this fixed text whatever the server said; the server's detail goes
            // only to the log.
            errorCallback.onMessage("Failed to load delivery companies!");
        }
    }
}
