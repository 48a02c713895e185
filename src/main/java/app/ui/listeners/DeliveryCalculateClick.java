/*
 * Click handler that requests a delivery fee calculation for the DeliveryDetailActivity. It builds
 * the API call from the user token, a preference value with a string resource as fallback, and the
 * activity's calcInput. It then chains error mapping and progress and terminate hooks, and
 * delivers results on the Android main thread to DeliveryFeeCallback and DeliveryErrorObserver.
 * The subscription goes into the activity's CompositeDisposable.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.bit.tharapa.R;
import com.bit.tharapa.TharapaApplication;
import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

import app.api.service.ApiManager;
import app.api.service.ApiService;
import app.config.ApiEndpoints;
import app.model.response.Delivery;
import app.model.response.CalculateDeliveryResponse;
import app.request.CalculateDeliveryRequest;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import io.reactivex.Observable;

public final class DeliveryCalculateClick implements View.OnClickListener {
    public final DeliveryDetailActivity activity;
    public final Delivery request;

    public DeliveryCalculateClick(DeliveryDetailActivity activity, Delivery request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onClick(View view) {
        DeliveryDetailActivity activity = this.activity;
        Delivery request = this.request;
        CompositeDisposable disposables = activity.disposables;
        ApiManager apiManager = ApiManager.getInstance();
        CalculateDeliveryRequest calcInput = activity.calcInput;
        ApiService apiService = apiManager.apiService;
        String userToken = apiManager.getUserToken();
        SharedPreferences prefs = ApiEndpoints.prefs;
        // A value stored under the preference key "calculate_amount" replaces the
        // R.string.delivery_calculation default.
        Observable calculation = apiService.createSession(userToken,
                prefs.getString("calculate_amount", TharapaApplication.appContext.getResources().getString(R.string.delivery_calculation)),
                calcInput);
        Function<Throwable, CalculateDeliveryResponse> errorResult = DeliveryDetailActivity::errorResult;
        // onErrorReturn turns any upstream failure into a normal item built by
        // DeliveryDetailActivity.errorResult, so the error observer sees only errors raised after
        // this point.
        Observable onErrorReturn = calculation.onErrorReturn(errorResult);
        DeliveryProgressListener progressListener = new DeliveryProgressListener(activity);
        // doOnSubscribe runs the progress listener at subscription time, before the request is
        // sent.
        Observable withProgress = onErrorReturn.doOnSubscribe(progressListener);
        DeliveryDetailUiAction uiAction = new DeliveryDetailUiAction(activity);
        // doOnTerminate fires on both completion and error, before results switch to the main
        // thread; keeping the subscription in disposables lets the activity cancel it by clearing
        // them.
        disposables.add(withProgress.doOnTerminate(uiAction)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DeliveryFeeCallback(activity, request), new DeliveryErrorObserver(activity, request)));
    }
}
