/*
 * Base AlertDialog that inflates its view binding by reflection and drives its own
 * LifecycleRegistry, so observers can follow the dialog. onCreate moves to CREATED and sets the
 * binding root as content. onStart moves to STARTED and posts ON_RESUME to the main handler.
 * onStop sends PAUSE and STOP at once and posts ON_DESTROY. Subclasses must extend this class
 * directly with a concrete binding type that has a static inflate(LayoutInflater).
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.Objects;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends androidx.appcompat.app.AlertDialog implements LifecycleOwner {
    public VB binding;

    /**
     * Advanced only by this class and by the ResumeRunnable and DestroyRunnable it posts.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public Handler handler;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    {
        // Bound to the main looper, so the posted lifecycle events run on the UI thread whichever
        // thread builds the dialog.
        handler = new Handler(Looper.getMainLooper());
    }


    public BaseBindingActivity(Context context) {
        super(context, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

        try {
            // Works only when the runtime class names its binding type directly in its superclass;
            // an extra subclass level makes this cast fail, and the failure surfaces as
            // IllegalStateException.
            final ParameterizedType type = (ParameterizedType) Objects.requireNonNull(getClass().getGenericSuperclass());
            final Class<VB> clazz = (Class<VB>) type.getActualTypeArguments()[0];
            final Method inflateMethod = clazz.getMethod("inflate", LayoutInflater.class);
            Object result = inflateMethod.invoke(null, getLayoutInflater());
            Objects.requireNonNull(result);
            binding = (VB) result;
        } catch (Exception ex) {
            ex.printStackTrace();

            throw new IllegalStateException("Cannot inflate ViewBinding " + ex.getCause());
        }
        View view = binding.getRoot();
        setContentView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        handler.post(new ResumeRunnable(this));
    }

    @Override
    public void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();

        handler.post(new DestroyRunnable(this));
    }

    public Activity getActivity() {
        Context context = getContext();
        // Walks base contexts until an Activity is found; returns null when the chain ends in a
        // context that is not a wrapper.
        while (!(context instanceof Activity)) {
            if (context instanceof ContextWrapper)
                context = ((ContextWrapper) context).getBaseContext();
            else
                break;
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * @deprecated replaced by {@link #setContentView(View)} which uses {@link ViewBinding#getRoot()}
     */
    @Deprecated
    @Override
    public void setContentView(int layoutResId) {
        getDelegate().setContentView(layoutResId);
    }

}
