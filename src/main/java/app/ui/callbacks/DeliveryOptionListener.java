package app.ui.callbacks;

import android.text.Editable;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

/**
 * Writes the chosen price into newPrice.m: the entered value for fee delivery, 0 for free
 * delivery, and -1 for no delivery.
 */
public final class DeliveryOptionListener
implements RadioGroup.OnCheckedChangeListener {
    public final EditText priceInput;
    public final DeliveryPricesFragment fragment;
    public final m.p.c.r_2 newPrice;

    public DeliveryOptionListener(EditText editText, DeliveryPricesFragment deliveryPricesFragment, m.p.c.r_2 newPrice) {
        this.priceInput = editText;
        this.fragment = deliveryPricesFragment;
        this.newPrice = newPrice;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        EditText priceInput = this.priceInput;
        Fragment fragment = this.fragment;
        m.p.c.r_2 newPrice = this.newPrice;
        int defaultIndex = DeliveryPricesFragment.defaultIndex;
        m.p.c.j_2.e(fragment, "this$0");
        m.p.c.j_2.e(newPrice, "$newPrice");
        m.p.c.j_2.d(priceInput, "input");
        boolean isFeeDelivery = checkedId == R.id.rdo_fee_delivery;
        // 0 is VISIBLE and 8 is GONE, so the price field is shown only for fee delivery.
        priceInput.setVisibility(isFeeDelivery ? 0 : 8);
        boolean isInputVisible = priceInput.getVisibility() == 0;
        if (!isInputVisible) {
            app.util.ViewUtils.hideKeyboard(fragment.T0(), priceInput);
        }
        switch (checkedId) {
            case R.id.rdo_fee_delivery: {
                // Reads the field at the moment of switching. Typing done later is not picked up
                // by this listener. Null text leaves price null.
                Editable text = priceInput.getText();
                Integer price = null;
                if (text != null) {
                    String value = text.toString();
                    if (value != null) {
                        price = m.u.a.E(value);
                    }
                }
                newPrice.m = price;
                break;
            }
            case R.id.rdo_free_delivery: {
                newPrice.m = 0;
                break;
            }
            case R.id.rdo_no_delivery: {
                newPrice.m = -1;
                break;
            }
            // Any other id leaves newPrice unchanged.
            default: {
                break;
            }
        }
    }
}
