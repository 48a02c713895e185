/*
 * Concrete binding for the language-choice layout, whose constructor resolves the nine child views
 * once and hands them to its abstract parent. A static id-to-slot table tells mapBindings where
 * each view goes in the array it fills, and the private constructor unpacks that array in
 * parent-argument order. Since the layout binds no variables or observed fields, the rebind cycle
 * only sets a dirty flag in invalidateAll and clears it in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bit.tharapa.R;

public class LanguageChooseBindingImpl extends LanguageChooseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in the array mapBindings fills; slot 0 is the root, so
     * numbering starts at 1 and 10 slots are requested below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.holder, 1);
        sViewsWithIds.put(R.id.buttonVerticalHolder, 2);
        sViewsWithIds.put(R.id.languageTitle, 3);
        sViewsWithIds.put(R.id.buttonOne, 4);
        sViewsWithIds.put(R.id.firstTitle, 5);
        sViewsWithIds.put(R.id.buttonTwo, 6);
        sViewsWithIds.put(R.id.secondTitle, 7);
        sViewsWithIds.put(R.id.buttonThree, 8);
        sViewsWithIds.put(R.id.thirdTitle, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LanguageChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the slots, saving a separate findViewById per
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LanguageChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds: buttonOne was put at 4, so bindings[4] is passed as
        // the first view argument, and so on.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables or fields can change; the only dirty
                // state is the initial full bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at -1, all bits set, so the binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1;
}
