package app.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Row bound by position. Rows built from a binding keep it in binding; rows built from a plain
 * view have none.
 *
 * @param <VB> the binding of the row layout
 */
public abstract class ViewBindingHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

    public final VB binding;

    public ViewBindingHolder(@NonNull View itemView) {
        super(itemView);
        this.binding = null;
    }

    public ViewBindingHolder(@NonNull VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Binds what does not depend on the position. The default does nothing.
     */
    public void onBind() {
    }

    /**
     * Binds the row at position; rows that read their item override this. The default calls
     * onBind.
     */
    public void onBindPosition(int position) {
        onBind();
    }
}
