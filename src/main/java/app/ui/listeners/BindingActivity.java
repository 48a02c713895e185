package app.ui.listeners;

import androidx.viewbinding.ViewBinding;

/**
 * Base class used by activities to inflate their layout with ViewBinding.
 */
public abstract class BindingActivity<VB extends ViewBinding> extends BaseActivity<VB> {

    @Override
    @Deprecated
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }
}
