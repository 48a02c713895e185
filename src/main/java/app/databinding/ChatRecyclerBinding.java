/*
 * A data binding for a layout made of a holder FrameLayout and one AutoFitRecyclerView, filling
 * the fields declared in ItemContentBinding. mapBindings finds the recycler by ID and puts it in
 * slot 1, while slot 0 holds the holder frame. The dirty flag follows the same cycle as the other
 * bindings: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, with
 * no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.chat.util.AutoFitRecyclerView;

public class ChatRecyclerBinding extends ItemContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler is the only view located by ID. Slot 0 is filled without an entry here.
        sViewsWithIds.put(R.id.recycler, 1);
    }
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1. Any nonzero value counts as
     * pending.
     */
    private long mDirtyFlags = -1L;
    public ChatRecyclerBinding(@Nullable DataBindingComponent rootComponent, @NonNull View rootView) {
        // Two slots: index 0 for the holder frame and index 1 for the recycler.
        this(rootComponent, rootView, mapBindings(rootComponent, rootView, 2, sIncludes, sViewsWithIds));
    }
    private ChatRecyclerBinding(DataBindingComponent rootComponent, View root, Object[] bindings) {
        super(rootComponent, root, 0
            , (FrameLayout) bindings[0]
            , (AutoFitRecyclerView) bindings[1]
            );
        // Clears the holder's tag once it has been mapped into slot 0.
        this.holder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, since no expressions are evaluated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
