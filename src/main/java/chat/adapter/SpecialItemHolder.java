/*
 * Wraps a RecyclerView row whose view is bound once in the constructor to ItemContentBinding, so
 * an adapter can fill its views through the public binding field.
 */
package chat.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemContentBinding;

public class SpecialItemHolder extends RecyclerView.ViewHolder {

    public ItemContentBinding binding;

    public SpecialItemHolder(@NonNull View itemView) {
        super(itemView);
        binding = (ItemContentBinding) androidx.databinding.DataBindingUtil.bind(itemView);
    }
}
