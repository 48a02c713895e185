package app.ui.viewholder;

import android.view.View;

import com.bit.tharapa.R;

/**
 * Same as TitleViewHolder2, except the empty entry reads the "all" string.
 */
public class AllViewHolder extends TitleViewHolder2 {

    public AllViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onEmpty() {
        titleText.setText(R.string.all);
    }
}
