/*
 * Wraps a RecyclerView row whose view is bound once in the constructor to
 * ItemReceivedMessageBinding, so an adapter can fill its views through the public binding field.
 */
package chat.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemReceivedMessageBinding;

public class ImageItemHolder extends RecyclerView.ViewHolder {

    public ItemReceivedMessageBinding binding;

    public ImageItemHolder(@NonNull View itemView) {
        super(itemView);
        binding = (ItemReceivedMessageBinding) androidx.databinding.DataBindingUtil.bind(itemView);
    }
}
