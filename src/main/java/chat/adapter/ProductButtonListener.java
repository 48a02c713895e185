/*
 * Handles the button on a product item with view type 11; a click only checks that the adapter
 * reference is non-null, throwing NullPointerException otherwise.
 */
package chat.adapter;

import android.view.View;

import com.bit.tharapa.chat.model.ProductButton;

import java.util.Objects;

public final class ProductButtonListener  implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final ProductButton button;
    public ProductButtonListener(ChatAdapter adapter, ProductButton button)  {
        this.adapter = adapter;
        this.button = button;
    }
    @Override
    public final void onClick(View view)  {
        Objects.requireNonNull(adapter);
    }
}
