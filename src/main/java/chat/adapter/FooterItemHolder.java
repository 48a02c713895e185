/*
 * Wraps a RecyclerView row whose view is bound once in the constructor to ItemMessageBinding, so
 * an adapter can fill its views through the public binding field.
 */
package chat.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemMessageBinding;

public class FooterItemHolder extends RecyclerView.ViewHolder {

    public ItemMessageBinding binding;

    public FooterItemHolder(@NonNull View itemView) {
        super(itemView);
        binding = (ItemMessageBinding) androidx.databinding.DataBindingUtil.bind(itemView);
    }
}
