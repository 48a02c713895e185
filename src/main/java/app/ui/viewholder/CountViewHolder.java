package app.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bit.tharapa.R;

import app.model.AnalyticsUser;

/**
 * Analytics row for one user count: its icon in the count's colour, its title and the count.
 */
public final class CountViewHolder extends TypedViewHolder {
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvCount;

    public CountViewHolder(View view) {
        super(view);
        ivIcon = view.findViewById(R.id.ivIcon);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvCount = view.findViewById(R.id.tvCount);
    }

    @Override
    public void bind(Object o) {
        AnalyticsUser user = (AnalyticsUser) o;
        ivIcon.setImageResource(user.getIconRes());
        ivIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), user.getColorRes()));
        tvTitle.setText(user.getTitle());
        // String.valueOf, because an int passed to setText is read as a string resource id.
        tvCount.setText(String.valueOf(user.getCount()));
    }
}
