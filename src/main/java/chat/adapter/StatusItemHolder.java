/*
 * Wraps a RecyclerView row whose view is bound once in the constructor to ItemType4Binding, so an
 * adapter can fill its views through the public binding field.
 */
package chat.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemType4Binding;

public class StatusItemHolder extends RecyclerView.ViewHolder {

    public ItemType4Binding binding;

    public StatusItemHolder(@NonNull View itemView) {
        super(itemView);
        binding = (ItemType4Binding) androidx.databinding.DataBindingUtil.bind(itemView);
    }
}
