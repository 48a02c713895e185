/*
 * Shows one delivery taken from the launching intent: customer details, its order bills, an order
 * total reduced from the orders, the delivery amount and a payment description. When the
 * delivery's status is "To Delivery" (case ignored), it also wires an editable delivery spec:
 * weight and fee fields, company and size spinners fed from one delivery-companies LiveData, and
 * submit and calculate buttons. Other statuses hide that card and show a second back button
 * instead. The calculate button's enabled state comes from combining inputSubject, a debounced
 * parsed-weight stream and weightSubject; that subscription lives in disposables, which onDestroy
 * disposes. The cancel button and the weight editor action are wired on every launch, even when no
 * delivery extra is present.
 */
package com.bit.tharapa.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.bit.tharapa.R;

import app.request.CalculateDeliveryRequest;
import app.request.TownshipPricesRequest;
import app.model.response.CalculateDeliveryResponse;
import app.model.response.Delivery;
import app.model.response.DeliveryCompaniesResponse;
import app.databinding.DeliveryDetailBinding;
import app.repository.ErrorMessages;
import app.ui.adapter.CompanySpinnerAdapter;
import app.ui.adapter.OrderBillAdapter;
import app.ui.adapter.SpinnerSizeAdapter;
import app.ui.listeners.BindingActivity;
import app.ui.listeners.DeliveryBackClickListener;
import app.ui.listeners.DeliveryCalculateClick;
import app.ui.listeners.DeliveryCheckedChangeListener;
import app.ui.listeners.DeliveryCompanySelectListener;
import app.ui.listeners.DeliveryDetailBackListener;
import app.ui.listeners.DeliveryDetailCloseListener;
import app.ui.listeners.DeliveryDetailHolder;
import app.ui.listeners.DeliveryDetailPriceReducer;
import app.ui.listeners.DeliveryDetailSpinnerListener;
import app.ui.listeners.DeliveryEditorActionListener;
import app.ui.listeners.DeliveryErrorCallback;
import app.ui.listeners.DeliveryQuantityWatcher;
import app.ui.listeners.DeliverySubmitListener;
import app.ui.listeners.DeliveryTextSubscriber;
import app.ui.listeners.DeliveryTotalObserver;
import app.ui.listeners.ResultCallbackAdapter;
import app.core.main.ui.common.WeightTextWatcher;
import app.ui.listeners.ZeroInputWatcher;
import app.media.util.TextUtils2;
import app.media.util.TextWatcherAdapter;

import app.util.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class DeliveryDetailActivity extends BindingActivity {

    /**
     * Used as the default for the page id extra read in onCreate.
     */
    public static final int ZERO = 0;

    /**
     * Both subjects are sources of the combineLatest built in onCreate, which emits only after
     * every source has emitted at least once, so the calculate button's state stays unchanged
     * until code has pushed a value into each of them.
     */
    public io.reactivex.subjects.PublishSubject<CalculateDeliveryRequest> inputSubject = io.reactivex.subjects.PublishSubject.create();
    public io.reactivex.subjects.PublishSubject<Float> weightSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Holds the calculate-button subscription so that onDestroy can end it.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public CalculateDeliveryRequest calcInput;

    /**
     * spinnerAdapter and sizeAdapter are created only in the "To Delivery" branch of onCreate, so
     * for any other status they stay null.
     */
    public CompanySpinnerAdapter spinnerAdapter;
    public SpinnerSizeAdapter sizeAdapter;
    /**
     * Created on every onCreate, unlike the spinner adapters.
     */
    public OrderBillAdapter billAdapter;

    @Override
    public androidx.viewbinding.ViewBinding createBinding() {
        return DeliveryDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    @SuppressLint("WrongConstant")
    public void applyWindowFlags(Window window) {
        // Content transitions exist from API 21. requestFeature must run before the window's
        // content is set, or Android throws, so this method has to be called before that happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            window.setEnterTransition(new Slide(Gravity.END));
            window.setExitTransition(new Slide(Gravity.END));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // binding and viewModelHolder are used only after this call.
        super.onCreate(savedInstanceState);

        billAdapter = new OrderBillAdapter();
        ((DeliveryDetailBinding) binding).rvBills.setAdapter(billAdapter);

        if (getIntent() != null) {
            // If this extra is missing, none of the delivery views are filled and only the cancel
            // and editor-action listeners below are wired.
            Delivery delivery = getIntent().getParcelableExtra("com.bit.tharapa.delivery");

            if (delivery != null) {

                ((DeliveryDetailBinding) binding).tvCustomerName.setText(delivery.getName());
                ((DeliveryDetailBinding) binding).tvCustomerPhone.setText(TextUtils2.formatPhoneNumber(delivery.getPhone()));
                ((DeliveryDetailBinding) binding).tvCustomerAddress.setText(delivery.getAddress());
                ((DeliveryDetailBinding) binding).tvTownship.setText(delivery.getTownship());
                billAdapter.setItems(delivery.getOrders());

                // reduce the orders into a single total, starting from 0
                Observable orders = Observable.fromIterable(delivery.getOrders());
                // fromIterable emits synchronously on the calling thread, so blockingGet returns
                // at once with DeliveryDetailPriceReducer folded over the orders starting from 0;
                // with an empty order list the total is just the seed, 0.
                Long seed = 0L;
                Objects.requireNonNull(seed, "seed is null");
                Long total = (Long) orders.reduce(seed, DeliveryDetailPriceReducer.INSTANCE).blockingGet();

                // A missing extra yields 0.
                final long fbPageId = getIntent().getLongExtra("com.bit.tharapa.fb_page_id", ZERO);

                // The order total computed above is handed to DeliveryTotalObserver together with
                // the township price result; observing with this activity's lifecycle stops
                // updates once it is destroyed, and errors go to DeliveryErrorCallback.
                viewModelHolder.getTownshipPrices(new TownshipPricesRequest(fbPageId, null, delivery.getTownshipId()),
                        new DeliveryErrorCallback(DeliveryDetailActivity.this))
                        .observe(this, new DeliveryTotalObserver(this, total));

                // Shown with US digit grouping, for example 12500 becomes "12,500".
                showDeliveryAmount(delivery.getDeliveryAmount());

                showPaymentDesc(delivery.getCashType());

                // The label and value are shown or hidden together, so a null guest delivery id
                // leaves no empty label behind.
                if (delivery.getGuestDeliveryId() == null) {
                    ((DeliveryDetailBinding) binding).tvDeliveryIdLbl.setVisibility(View.GONE);
                    ((DeliveryDetailBinding) binding).tvDeliveryId.setVisibility(View.GONE);
                } else {
                    ((DeliveryDetailBinding) binding).tvDeliveryIdLbl.setVisibility(View.VISIBLE);
                    ((DeliveryDetailBinding) binding).tvDeliveryId.setVisibility(View.VISIBLE);
                    ((DeliveryDetailBinding) binding).tvDeliveryId.setText(delivery.getGuestDeliveryId());
                }

                ((DeliveryDetailBinding) binding).rdoCod.setTag(1);
                ((DeliveryDetailBinding) binding).rdoMb.setTag(2);

                // The match ignores case, so "to delivery" and "TO DELIVERY" also open the
                // editable spec card.
                if (delivery.getDeliveryStatus().equalsIgnoreCase("To Delivery")) {
                    ((DeliveryDetailBinding) binding).ivBack.setOnClickListener(new DeliveryDetailBackListener(this));

                    ((DeliveryDetailBinding) binding).edWeight.addTextChangedListener(createWeightWatcher());
                    ((DeliveryDetailBinding) binding).edDeliveryFee.addTextChangedListener(new ZeroInputWatcher(DeliveryDetailActivity.this));
                    ((DeliveryDetailBinding) binding).edDeliveryFee.addTextChangedListener(new DeliveryQuantityWatcher(DeliveryDetailActivity.this));

                    // debounced, distinct weight input parsed as a float
                    EditText edWeight = ((DeliveryDetailBinding) binding).edWeight;
                    // DeliveryTextSubscriber feeds the weight field's text into an Observable
                    // created from it.
                    DeliveryTextSubscriber textSubscriber = new DeliveryTextSubscriber(this, edWeight);
                    Observable<String> changes = Observable.create(textSubscriber::subscribe);
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
                    Objects.requireNonNull(unit, "unit is null");
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    // Only text that stays unchanged for 300 ms passes, so typing "1", "12",
                    // "12.5" quickly yields only "12.5"; values then arrive on the computation
                    // scheduler, which is why the combined stream below switches to the main
                    // thread before touching the button.
                    Observable<String> debounced = changes.debounce(300L, unit, scheduler);
                    // distinctUntilChanged drops a repeat of the same text, and concatMap keeps
                    // parsed weights in the order the texts arrived.
                    Observable<Float> floatObservable = debounced.distinctUntilChanged().concatMap(DeliveryDetailActivity::parseWeight);

                    // combine the latest inputs to enable or disable the calculate button
                    DeliveryDetailHolder combiner = new DeliveryDetailHolder(this);
                    Objects.requireNonNull(inputSubject, "source1 is null");
                    Objects.requireNonNull(weightSubject, "source3 is null");
                    // The order of sources fixes the argument order DeliveryDetailHolder receives:
                    // input, parsed weight text, then weightSubject.
                    // Kept in disposables so onDestroy ends it. Errors go to timber.log.Timber::e rather than
                    // being thrown.
                    disposables.add(Observable.combineLatest(inputSubject, floatObservable, weightSubject, combiner)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(((DeliveryDetailBinding) binding).btnCalculate::setEnabled, timber.log.Timber::e));

                    ((DeliveryDetailBinding) binding).btnSubmit.setOnClickListener(new DeliverySubmitListener(DeliveryDetailActivity.this, delivery));
                    ((DeliveryDetailBinding) binding).rdoGroup.setOnCheckedChangeListener(new DeliveryCheckedChangeListener(DeliveryDetailActivity.this));
                    ((DeliveryDetailBinding) binding).btnCalculate.setOnClickListener(new DeliveryCalculateClick(DeliveryDetailActivity.this, delivery));
                    // Company selections are handled by DeliveryCompanySelectListener with the
                    // current delivery.
                    spinnerAdapter = new CompanySpinnerAdapter();
                    ((DeliveryDetailBinding) binding).spinner.setAdapter(spinnerAdapter);
                    ((DeliveryDetailBinding) binding).spinner.setOnItemSelectedListener(new DeliveryCompanySelectListener(DeliveryDetailActivity.this, delivery));

                    sizeAdapter = new SpinnerSizeAdapter();
                    ((DeliveryDetailBinding) binding).spinnerSize.setAdapter(sizeAdapter);
                    ((DeliveryDetailBinding) binding).spinnerSize.setOnItemSelectedListener(new DeliveryDetailSpinnerListener(DeliveryDetailActivity.this));

                    // One LiveData feeds both spinners through two maps, so companies and sizes
                    // always come from the same response; errors are routed to errorLiveData.
                    final LiveData<DeliveryCompaniesResponse> details = viewModelHolder.getDeliveryCompanies(new ResultCallbackAdapter(errorLiveData));

                    androidx.lifecycle.Transformations.map(details, DeliveryCompaniesResponse::getCompanies)
                            .observe(this, spinnerAdapter::replaceItems);

                    androidx.lifecycle.Transformations.map(details, DeliveryCompaniesResponse::getCbm)
                            .observe(this, sizeAdapter::replaceItems);

                    ((DeliveryDetailBinding) binding).cardDeliverySpec.setVisibility(View.VISIBLE);
                    ((DeliveryDetailBinding) binding).btnSubmit.setVisibility(View.VISIBLE);
                    ((DeliveryDetailBinding) binding).ivBack2.setVisibility(View.GONE);

                } else {
                    ((DeliveryDetailBinding) binding).cardDeliverySpec.setVisibility(View.GONE);
                    ((DeliveryDetailBinding) binding).btnSubmit.setVisibility(View.GONE);
                    ((DeliveryDetailBinding) binding).ivBack2.setVisibility(View.VISIBLE);
                    ((DeliveryDetailBinding) binding).ivBack2.setOnClickListener(new DeliveryBackClickListener(DeliveryDetailActivity.this));
                }

            }
        }

        ((DeliveryDetailBinding) binding).btnCancel.setOnClickListener(new DeliveryDetailCloseListener(DeliveryDetailActivity.this));

        ((DeliveryDetailBinding) binding).edWeight.setOnEditorActionListener(new DeliveryEditorActionListener(this));
    }

    /**
     * Wrapping the result in Observable.just makes each text produce exactly one value for
     * concatMap, for example "12.5" gives 12.5f and "" gives 0f.
     */
    private static Observable<Float> parseWeight(String text) {
        try {
            return Observable.just(Float.parseFloat(text));
        } catch (NumberFormatException e) {
            // Text that is not a number, such as ".", counts as no weight, as empty text does.
            return Observable.just(0f);
        }
    }

    @NonNull
    public final TextWatcherAdapter createWeightWatcher() {
        // Returns a new watcher on each call, so calling it twice would attach two watchers.
        return new WeightTextWatcher(DeliveryDetailActivity.this);
    }

    @Override
    public void onResume() {
        // Clearing focus on resume keeps the weight field from taking focus when the screen
        // returns.
        super.onResume();
        ((DeliveryDetailBinding) binding).edWeight.clearFocus();
    }

    @Override
    public void showError(String message) {
        // Any error shown here also disables submit until other code enables it again.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        ((DeliveryDetailBinding) binding).btnSubmit.setEnabled(false);
    }

    @Override
    public void onDestroy() {

        // Disposing before super.onDestroy ends the button subscription while the binding is still
        // in place.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }

        super.onDestroy();
    }

    /**
     * Builds a failed response, result 0 with a message from ErrorMessages, so a Throwable can be
     * reported the same way as a server response; it is static and needs no activity.
     */
    public static CalculateDeliveryResponse errorResult(Throwable error) {
        CalculateDeliveryResponse result = new CalculateDeliveryResponse();
        result.setResult(0);
        result.setMessage(ErrorMessages.messageFor(error));
        return result;
    }

    /**
     * A null message hides the error view; any other string, even an empty one, shows it.
     */
    public final void showDeliveryError(String errorMsg) {
        ((DeliveryDetailBinding) binding).tvDeliveryError.setVisibility(errorMsg == null ? View.GONE : View.VISIBLE);
        ((DeliveryDetailBinding) binding).tvDeliveryError.setText(errorMsg);
    }

    /**
     * Resets the shown amount to "0" and disables submit before showing the message, so a failed
     * calculation never leaves an old amount submittable.
     */
    public final void showCalculationError(String errorMsg) {
        ((DeliveryDetailBinding) binding).tvDeliveryAmount.setText(String.valueOf(0));
        ((DeliveryDetailBinding) binding).btnSubmit.setEnabled(false);
        showDeliveryError(errorMsg);
    }

    /**
     * Flips the fee field first, then reads its new visibility to decide focus and keyboard, so
     * the keyboard follows the state just entered; the other four views are flipped one by one, so
     * views that start out of step with each other stay out of step.
     */
    public static void toggleDeliveryViews(DeliveryDetailActivity context) {

        context.toggleVisibility(((DeliveryDetailBinding) context.binding).edDeliveryFee);

        if (((DeliveryDetailBinding) context.binding).edDeliveryFee.getVisibility() == View.VISIBLE) {
            ((DeliveryDetailBinding) context.binding).edDeliveryFee.requestFocus();
            ViewUtils.showKeyboard(context, ((DeliveryDetailBinding) context.binding).edDeliveryFee, false);
        } else {
            ((DeliveryDetailBinding) context.binding).edDeliveryFee.clearFocus();
            ViewUtils.hideKeyboard(context, ((DeliveryDetailBinding) context.binding).edDeliveryFee);
        }
        context.toggleVisibility(((DeliveryDetailBinding) context.binding).tvDelivery);
        context.toggleVisibility(((DeliveryDetailBinding) context.binding).container);
        context.toggleVisibility(((DeliveryDetailBinding) context.binding).tvDeliveryError);
        context.toggleVisibility(((DeliveryDetailBinding) context.binding).btnCalculate);
    }

    /**
     * VISIBLE becomes GONE; GONE and INVISIBLE both become VISIBLE.
     */
    public final void toggleVisibility(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public final void showPaymentDesc(@Nullable Integer cashType) {
        // null or 1 selects the COD text, matching the tag 1 on rdoCod; 2 and any other value
        // select the mb text.
        if(cashType == null || cashType == 1) {
            ((DeliveryDetailBinding) binding).tvPaymentDesc.setText(R.string.cod_description);
        } else {
            ((DeliveryDetailBinding) binding).tvPaymentDesc.setText(R.string.mb_description);
        }
    }

    /**
     * Locale.US fixes the grouping separator as a comma whatever the device locale, for example
     * 1234567 becomes "1,234,567".
     */
    public final void showDeliveryAmount(int deliveryAmount) {
        ((DeliveryDetailBinding) binding).tvDeliveryAmount.setText(String.format(Locale.US, "%,d", deliveryAmount));
    }
}
