package app.ui.viewholder;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Row whose views come from a view binding; itemView is the binding's root.
 *
 * @param <VB> the binding of the row layout
 */
public abstract class BindingViewHolder<VB extends ViewBinding> extends BaseViewHolder<Object> {

    public final VB binding;

    public BindingViewHolder(@NonNull VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
