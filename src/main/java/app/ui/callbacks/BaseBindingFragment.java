package app.ui.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * binding is non-null only between onCreateView and w0. Reads outside that span get null.
 */
public abstract class BaseBindingFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseProgressFragment {
    public VB binding;

    public abstract VB inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        VB inflateBinding = inflateBinding(layoutInflater, viewGroup);
        this.binding = inflateBinding;
        return inflateBinding.getRoot();
    }

    // view torn down: mark the lifecycle call done and release the binding
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // resultLiveData is observed before subclass setup runs, and every value goes to onResult.
        resultLiveData.observe(getViewLifecycleOwner(), this::onResult);
        setupViews(view, bundle);
    }

    public void setupViews(View view, Bundle bundle) {
    }
}
