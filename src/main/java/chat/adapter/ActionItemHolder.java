/*
 * Wraps a RecyclerView row whose view is bound once in the constructor to ItemType13Binding, so an
 * adapter can fill its views through the public binding field.
 */
package chat.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemType13Binding;

public class ActionItemHolder extends RecyclerView.ViewHolder {

    public ItemType13Binding binding;

    public ActionItemHolder(@NonNull View itemView) {
        super(itemView);
        binding = (ItemType13Binding) androidx.databinding.DataBindingUtil.bind(itemView);
    }
}
