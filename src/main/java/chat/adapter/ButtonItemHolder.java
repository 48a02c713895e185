/*
 * Wraps a RecyclerView row whose view is bound once in the constructor to ItemType2Binding, so an
 * adapter can fill its views through the public binding field.
 */
package chat.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemType2Binding;

public class ButtonItemHolder extends RecyclerView.ViewHolder {

    public ItemType2Binding binding;

    public ButtonItemHolder(@NonNull View itemView) {
        super(itemView);
        binding = (ItemType2Binding) androidx.databinding.DataBindingUtil.bind(itemView);
    }
}
