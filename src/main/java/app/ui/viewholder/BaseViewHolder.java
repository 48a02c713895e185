package app.ui.viewholder;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list rows. The adapter stores the item in data before it calls bind, so click
 * listeners created once per holder read the item bound at click time.
 *
 * @param <T> the item type of the row
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public T data;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(T data);

    /**
     * Called when the row is recycled. Rows that run work of their own (playback, timers) stop it
     * here; the default does nothing.
     */
    public void onRecycled() {
    }

    public final <V extends View> V findViewById(@IdRes int id) {
        return itemView.findViewById(id);
    }
}
