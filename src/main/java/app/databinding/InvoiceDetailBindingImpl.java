/*
 * Concrete data binding for an invoice layout that feeds views found by ID into the
 * InvoicePreviewBinding superclass. The static table sViewsWithIds gives each view ID a slot in a
 * 22-entry array that mapBindings fills from the root. The private constructor casts each slot
 * into the superclass constructor and keeps slot 0, the root LinearLayout, for itself. No
 * variables or observable fields are bound, so the dirty flag only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bit.tharapa.R;

public class InvoiceDetailBindingImpl extends InvoicePreviewBinding  {

    /**
     * The layout has no included layouts to bind, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The numbers here are positions in the bindings array. Slot 0 is reserved for the root,
        // so the twenty-one IDs take slots 1 through 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llInvoice, 1);
        sViewsWithIds.put(R.id.ivMartLogo, 2);
        sViewsWithIds.put(R.id.tvMartName, 3);
        sViewsWithIds.put(R.id.tv, 4);
        sViewsWithIds.put(R.id.tvMartPhoneNo, 5);
        sViewsWithIds.put(R.id.dividerTopInfo, 6);
        sViewsWithIds.put(R.id.rvCustomerInfo, 7);
        sViewsWithIds.put(R.id.tvOrderId, 8);
        sViewsWithIds.put(R.id.tvCustomerName, 9);
        sViewsWithIds.put(R.id.tvCustomerPhoneNo, 10);
        sViewsWithIds.put(R.id.tvInvoiceDate, 11);
        sViewsWithIds.put(R.id.tvInvoiceTime, 12);
        sViewsWithIds.put(R.id.tvUserAddress, 13);
        sViewsWithIds.put(R.id.tvOrderPaymentStatus, 14);
        sViewsWithIds.put(R.id.dividerCustomerInfo, 15);
        sViewsWithIds.put(R.id.llOrderHeader, 16);
        sViewsWithIds.put(R.id.rvOrderItems, 17);
        sViewsWithIds.put(R.id.llDeliveryFee, 18);
        sViewsWithIds.put(R.id.dividerOrderItemInfo, 19);
        sViewsWithIds.put(R.id.llGrandtotal, 20);
        sViewsWithIds.put(R.id.btnPrintInvoice, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InvoiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 covers the root in slot 0 plus the 21 slots mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private InvoiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot that sViewsWithIds gave its ID, in the superclass parameter
        // order. For example, R.id.btnPrintInvoice maps to 21, so bindings[21] is passed first as
        // an AppCompatButton. The leading 0 is the count of observable local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so the binding can be found again from
        // that view.
        setRootTag(root);
        // The field initializer set all 64 dirty bits before this body ran; invalidateAll narrows
        // them to bit 0 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout binds no variables, and any nonzero value
                // means bindings are still pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the base class to schedule a later executeBindings pass rather than
        // binding immediately.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so a field change never
        // requests a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding pass, and hasPendingBindings then reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
