/*
 * Handles a third product card button click in the nested product list. A set listener must be an
 * AdapterCallback, or the cast throws ClassCastException, and a null adapter inside it throws
 * NullPointerException.
 */
package chat.adapter;

import android.view.View;

import com.bit.tharapa.chat.model.ProductButton;

import java.util.Objects;

public final class ProductCardThirdButtonListener implements View.OnClickListener {
    public final ProductListAdapter adapter;
    public final ProductButton button;
    public ProductCardThirdButtonListener(ProductListAdapter adapter, ProductButton button) {
        this.adapter = adapter;
        this.button = button;
    }
    @Override
    public final void onClick(View view)   {
        if (null != adapter.listener)   {
            Objects.requireNonNull(((AdapterCallback) adapter.listener).adapter);
        }
    }
}
