/*
 * Wraps a RecyclerView row whose view is bound once in the constructor to
 * ItemWelcomeMessageBinding, so an adapter can fill its views through the public binding field.
 */
package chat.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemWelcomeMessageBinding;

public class ProductItemHolder extends RecyclerView.ViewHolder {

    public ItemWelcomeMessageBinding binding;

    public ProductItemHolder(@NonNull View itemView) {
        super(itemView);
        binding = (ItemWelcomeMessageBinding) androidx.databinding.DataBindingUtil.bind(itemView);
    }
}
