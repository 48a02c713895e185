/*
 * Base for bottom-sheet dialogs whose content comes from the ViewBinding class named as the
 * subclass's type argument, and which act as their own LifecycleOwner. The constructor ties the
 * dialog to the host's lifecycle so the sheet is dismissed when the host is destroyed, while
 * onCreate, onStart and onStop drive the dialog's own LifecycleRegistry. onCreate finds the
 * binding class by reflection, inflates it and sets its root as content, so binding is null until
 * then.
 */
package com.bit.tharapa.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import com.bit.tharapa.R;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import app.repository.ApiRepositoryImpl;
import app.repository.ApiService;
import app.ui.dialog.DismissCleanupRunnable;
import app.ui.dialog.BottomSheetResumeRunnable;
import app.ui.dialog.ShowWindowListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/** @noinspection unchecked*/
public class ViewBindingBottomSheet<VB extends ViewBinding> extends BottomSheetDialog implements LifecycleOwner, LifecycleObserver {


    public VB binding;
    public DialogInterface.OnShowListener onShowListener;
    /**
     * Separate from the host's lifecycle: it reaches CREATED in onCreate and STARTED in onStart,
     * and takes ON_PAUSE then ON_STOP in onStop, so observers of this dialog follow the sheet
     * rather than the activity.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final LifecycleOwner lifecycleOwner;
    /**
     * Bound to the main looper, so the runnables posted in onStart and onStop run on the UI thread
     * after the current callback returns.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public final ApiService disposables = ApiRepositoryImpl.getInstance();

    public ViewBindingBottomSheet(Context context) {
        super(context);
        // Any context that is not a LifecycleOwner throws IllegalArgumentException; registering as
        // an observer is what makes onDestroy below run when the host is destroyed.
        if (context instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) context;
            lifecycleOwner.getLifecycle().addObserver(this);
        }
        else {
            throw new IllegalArgumentException("Context must be a LifecycleOwner");
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Goes to super because the override below only stores listeners in onShowListener,
        // leaving this ShowWindowListener as the dialog's installed show listener.
        super.setOnShowListener(new ShowWindowListener(this));
        VB viewBinding;
        try {
            // The binding class is the first type argument of the concrete subclass
            Type genericSuperclass = this.getClass().getGenericSuperclass();
            Objects.requireNonNull(genericSuperclass);
            // Works only when getClass() directly extends this class with a concrete argument,
            // e.g. class X extends ViewBindingBottomSheet<SomeBinding>; otherwise a cast fails and
            // is rethrown below as IllegalStateException.
            Class<VB> viewBindingClass = (Class<VB>) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
            // The lookup needs a static inflate(LayoutInflater) on the binding class, which is why
            // invoke gets null as its receiver.
            Method inflateMethod = viewBindingClass.getMethod("inflate", LayoutInflater.class);
            viewBinding = (VB) Objects.requireNonNull(inflateMethod.invoke(null, getLayoutInflater()));
        } catch (Exception e) {
            e.printStackTrace();
            // Any reflection failure ends creation here, so binding is set whenever onCreate
            // returns normally.
            throw new IllegalStateException("Cannot inflate ViewBinding ===> " + e.getCause());
        }
        this.binding = viewBinding;
        setContentView(viewBinding.getRoot());
        // Sent after setContentView so observers see CREATED only once the binding exists.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    /**
     * Runs through the observer registration on the host lifecycle made in the constructor.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        this.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        handler.post(new BottomSheetResumeRunnable(this));
    }

    @Override
    public void onStop() {
        // Sent before super.onStop() so the dialog's own observers stop before the base class's
        // stop handling.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
        handler.post(new DismissCleanupRunnable(this));
    }

    public Activity findActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity appears; returns null when the chain
        // ends at a context that is neither.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }


    public void setupWindow() {
        Objects.requireNonNull(this.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // -1 in both dimensions is MATCH_PARENT, so the window fills its parent.
        Objects.requireNonNull(this.getWindow()).setLayout(-1, -1);
        Objects.requireNonNull(this.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;
        setDismissWithAnimation(true);
    }

    /**
     * Final so subclasses cannot replace the resource-id form; content comes from the binding root
     * set in onCreate.
     */
    @Override
    @Deprecated
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * Stores the listener instead of installing it, so ShowWindowListener from onCreate stays the
     * dialog's show listener.
     */
    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        this.onShowListener = listener;
    }
}
