/*
 * Concrete binding for the video item layout, with no variables and no observed fields. The public
 * constructor asks mapBindings to walk the root and fill an array of eight slots, using
 * viewsWithIds to place each view that has an id at its index. The private constructor casts those
 * slots into the parent's fields. mDirtyFlags records pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bit.tharapa.R;

public class ItemType4BindingImpl extends ItemType4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Keys are view ids and values are array slots; slot 0 is left for the root, so the seven
        // ids fill slots one through seven of the eight-slot array.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.holder, 1);
        viewsWithIds.put(R.id.videoHolder, 2);
        viewsWithIds.put(R.id.video, 3);
        viewsWithIds.put(R.id.thumb, 4);
        viewsWithIds.put(R.id.progress, 5);
        viewsWithIds.put(R.id.click, 6);
        viewsWithIds.put(R.id.playback, 7);
    }
    /**
     * Starts at -1 so every bit is set; the constructor's invalidateAll then sets it to 1, and
     * hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemType4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private ItemType4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices match viewsWithIds, for example bindings[6] is the click layout and
        // bindings[3] the video view; the 0 means no local fields, which fits onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.bit.tharapa.chat.util.MyVideoView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the layout root after mapBindings has run; setRootTag then marks the
        // root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this instance, as hasPendingBindings and executeBindings also do, so all three
        // read and write the flag under the same lock.
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag is all the work there is; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }

}
