package app.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Row of the analytics list, bound to one report type.
 */
public abstract class TypedViewHolder extends BaseViewHolder<Object> {

    public TypedViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
