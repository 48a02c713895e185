package app.ui.listeners;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

/**
 * Base class used by activities to inflate their layout with ViewBinding.
 */
public abstract class BindingActivity<VB extends ViewBinding> extends BaseActivity {

    public VB binding;

    public abstract VB createBinding();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before its root becomes the content view, so subclasses can use
        // it right after super.onCreate.
        setContentView((binding = createBinding()).getRoot());
    }

    @Override
    @Deprecated
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }
}
