/*
 * Handles the button on an image product item with view type 12; a click only checks that the
 * adapter reference is non-null and throws NullPointerException if it is null.
 */
package chat.adapter;

import android.view.View;

import com.bit.tharapa.chat.model.ProductButton;

import java.util.Objects;

public final class ShopButtonListener  implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final ProductButton button;
    public ShopButtonListener(ChatAdapter adapter, ProductButton button)  {
        this.adapter = adapter;
        this.button = button;
    }
    @Override
    public final void onClick(View view)  {
        Objects.requireNonNull(adapter);
    }
}
