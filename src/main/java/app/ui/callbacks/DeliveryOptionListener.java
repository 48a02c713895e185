/*
 * Reacts to the delivery radio group by showing the price field only for fee delivery and hiding
 * the keyboard when the field goes away. The chosen price is written into a Ref holder shared with
 * the code that created this listener, which reads newPrice.element afterward.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

/**
 * Writes the chosen price into newPrice.element: the entered value for fee delivery, 0 for free
 * delivery, and -1 for no delivery.
 */
public final class DeliveryOptionListener
implements RadioGroup.OnCheckedChangeListener {
    public final EditText priceInput;
    public final DeliveryPricesFragment fragment;
    public final kotlin.jvm.internal.Ref.ObjectRef newPrice;

    public DeliveryOptionListener(EditText editText, DeliveryPricesFragment deliveryPricesFragment, kotlin.jvm.internal.Ref.ObjectRef newPrice) {
        this.priceInput = editText;
        this.fragment = deliveryPricesFragment;
        this.newPrice = newPrice;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        EditText priceInput = this.priceInput;
        Fragment fragment = this.fragment;
        kotlin.jvm.internal.Ref.ObjectRef newPrice = this.newPrice;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPrice, "$newPrice");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(priceInput, "input");
        boolean isFeeDelivery = checkedId == R.id.rdo_fee_delivery;
        // 0 is View.VISIBLE and 8 is View.GONE.
        priceInput.setVisibility(isFeeDelivery ? 0 : 8);
        boolean isInputVisible = priceInput.getVisibility() == 0;
        // The visibility just set is read back, so the keyboard is hidden for the free and
        // no-delivery choices and does not stay open for a field that is gone.
        if (!isInputVisible) {
            app.util.ViewUtils.hideKeyboard(fragment.requireActivity(), priceInput);
        }
        switch (checkedId) {
            case R.id.rdo_fee_delivery: {
                Editable text = priceInput.getText();
                Integer price = null;
                if (text != null) {
                    String value = text.toString();
                    if (value != null) {
                        // toIntOrNull gives null for blank or non-numeric text, so "1500" stores
                        // 1500 while "" or "15a" stores null. The text is read only at the moment
                        // fee delivery is checked, so later typing does not change newPrice here.
                        price = kotlin.text.StringsKt.toIntOrNull(value);
                    }
                }
                newPrice.element = price;
                break;
            }
            case R.id.rdo_free_delivery: {
                newPrice.element = 0;
                break;
            }
            case R.id.rdo_no_delivery: {
                newPrice.element = -1;
                break;
            }
            // Any other id leaves newPrice.element as it was.
            default: {
                break;
            }
        }
    }
}
