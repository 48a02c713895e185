/*
 * Wraps a RecyclerView row whose view is bound once in the constructor to LanguageChooseBinding,
 * so an adapter can fill its views through the public binding field.
 */
package chat.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanguageChooseBinding;

public class TitleItemHolder extends RecyclerView.ViewHolder {

    public LanguageChooseBinding binding;

    public TitleItemHolder(@NonNull View itemView) {
        super(itemView);
        binding = (LanguageChooseBinding) androidx.databinding.DataBindingUtil.bind(itemView);
    }
}
