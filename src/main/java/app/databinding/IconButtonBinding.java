/*
 * Fills the welcome-message item binding's view fields from a layout that has no bound variables.
 * A static table maps seven view ids to slots in an eight-entry array that mapBindings fills from
 * the root; the private constructor hands those slots, cast to their types, to the superclass.
 * mDirtyFlags tracks pending work: the constructor marks it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bit.tharapa.R;

public class IconButtonBinding extends ItemWelcomeMessageBinding {

    /**
     * No included layouts, so mapBindings has only the id table to match against.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, a non-zero value, so a fresh binding reports pending bindings until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.userIcon, 2);
        sViewsWithIds.put(R.id.holder, 3);
        sViewsWithIds.put(R.id.buttonVerticalHolder, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.button, 6);
        sViewsWithIds.put(R.id.buttonTitle, 7);
    }

    public IconButtonBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: slots 1 to 7 come from the id table above and slot 0 is left for
        // the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables to apply, so executing bindings only marks the state clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding dirty; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private IconButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[4], (FrameLayout) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[5], (ImageView) bindings[2]);
        // The inherited root field's tag is cleared before setRootTag attaches this binding to the
        // root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int index2) {
        // No observable fields are bound, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
