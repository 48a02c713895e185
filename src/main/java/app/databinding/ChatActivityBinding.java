/*
 * A data binding for the chat screen that maps nineteen binding slots of the layout onto view
 * fields declared in ActivityChatBinding, and binds an optional menu sheet. The public constructor
 * runs mapBindings over the tree. The private constructor casts each slot to its view type, clears
 * the tags on the root coordinator and the menu sheet holder, and marks everything dirty. There
 * are no variables or observed fields, so rebinding only moves the dirty flag: invalidateAll sets
 * it, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;
import com.bit.tharapa.chat.util.MyEditText;

public class ChatActivityBinding extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.userIcon, 5);
        sViewsWithIds.put(R.id.userName, 6);
        sViewsWithIds.put(R.id.recentDate, 7);
        sViewsWithIds.put(R.id.recyclerHolder, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.bottomHolder, 11);
        sViewsWithIds.put(R.id.getStartHolder, 12);
        sViewsWithIds.put(R.id.getStart, 13);
        sViewsWithIds.put(R.id.messageHolder, 14);
        sViewsWithIds.put(R.id.message, 15);
        sViewsWithIds.put(R.id.menuHolder, 16);
        sViewsWithIds.put(R.id.sendHolder, 17);
        sViewsWithIds.put(R.id.send, 18);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootCoordinator;
    @Nullable
    private final MenuSheetBinding menuSheet;
    /**
     * Starts at -1, so hasPendingBindings is already true before the constructor's invalidateAll.
     * 1 means a rebind is needed and 0 means bindings are current.
     */
    private long mDirtyFlags = -1L;
    public ChatActivityBinding(@Nullable DataBindingComponent rootComponent, @NonNull View rootView) {
        // 19 is the slot count, one more than 18, the highest index used in sViewsWithIds.
        this(rootComponent, rootView, mapBindings(rootComponent, rootView, 19, sIncludes, sViewsWithIds));
    }
    private ChatActivityBinding(DataBindingComponent rootComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has a
        // field to react to.
        super(rootComponent, root, 0
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[16]
            , (CoordinatorLayout) bindings[1]
            , (MyEditText) bindings[15]
            , (LinearLayout) bindings[14]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[17]
            , (Toolbar) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        // Slot 2 may be empty, in which case menuSheet stays null instead of failing. Otherwise
        // the found view is bound with MenuSheetBinding.
        this.menuSheet = (bindings[2] != null) ? MenuSheetBinding.bind((android.view.View) bindings[2]) : null;
        menuSheetHolder.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Flag writes and reads go through the instance lock, so a rebind request on one thread
        // and executeBindings on another see a consistent value.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
