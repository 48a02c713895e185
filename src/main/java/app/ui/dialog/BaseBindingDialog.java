/*
 * Dialog base that, on creation, builds its view binding by calling the static
 * inflate(LayoutInflater) of the type argument named in the subclass's direct superclass, then
 * shows the binding's root. The binding is dropped again when the dialog stops or leaves its
 * window, so code running after that must not assume it is set.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseBindingDialog<VB extends ViewBinding> extends LifecycleDialog {
    public VB binding;

    public BaseBindingDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            final ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            final Class<VB> clazz = (Class<VB>) type.getActualTypeArguments()[0];
            final Method inflateMethod = clazz.getMethod("inflate", LayoutInflater.class);
            Object result = inflateMethod.invoke(null, getLayoutInflater());
            binding = (VB) result;
        } catch (Exception ex) {
            ex.printStackTrace();

            throw new IllegalStateException("Cannot inflate ViewBinding " + ex.getCause());
        }
        // A null inflate result is not caught above; it fails here with NullPointerException.
        View view = binding.getRoot();
        setContentView(view);
    }

    @Override
    public void onDetachedFromWindow() {
        binding = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        binding = null;
    }

    /**
     * @deprecated replaced by {@link #setContentView(View)} which uses {@link ViewBinding#getRoot()}
     */
    @Deprecated
    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
    }
}
