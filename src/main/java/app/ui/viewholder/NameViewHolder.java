package app.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.bit.tharapa.R;

/**
 * Same as TitleViewHolder, except the empty entry reads the "all" string.
 */
public class NameViewHolder extends TitleViewHolder {

    public NameViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void onEmpty() {
        titleView.setText(R.string.all);
    }
}
