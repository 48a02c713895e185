/*
 * Spinner row whose whole item view is a TextView showing a CategoryResponse's name.
 */
package app.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.model.response.CategoryResponse;
import app.ui.adapter.BaseSpinnerAdapter;

public final class TextViewHolder extends BaseSpinnerAdapter.ViewHolder<CategoryResponse> {

    public final TextView textView;

    public TextViewHolder(@NonNull View itemView) {
        super(itemView);
        // The inflated root must itself be a TextView; a layout that wraps it in a container
        // throws ClassCastException here.
        textView = (TextView) itemView;
    }

    @Override
    public void bind(@NonNull CategoryResponse item) {
        textView.setText(item.getName());
    }


}
