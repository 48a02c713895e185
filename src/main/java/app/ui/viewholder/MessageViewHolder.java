package app.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bit.tharapa.R;

import app.model.response.Chat2;

/**
 * Plain-text chat row showing the message, the time and an avatar.
 */
public class MessageViewHolder extends BaseViewHolder {

    public final ImageView userImage;
    public final TextView messageView;
    public final TextView timeView;

    public MessageViewHolder(@NonNull View itemView) {
        super(itemView);
        userImage = itemView.findViewById(R.id.iv_user);
        messageView = itemView.findViewById(R.id.tv_message);
        TextView seenView = itemView.findViewById(R.id.tv_seen);
        timeView = itemView.findViewById(R.id.tv_time);
    }

    @Override
    public void bind(final Object object) {
        final Chat2 chat = (Chat2) object;
        messageView.setText(chat.getMessage());
        timeView.setText(chat.getCreatedTime());
        // The avatar URL is the page image for page messages and the user's photo otherwise.
        g.z.z.A0(itemView)
                .load(chat.isPage() ? chat.getFbPageUrl() : chat.getUserPhoto())
                .error(chat.isPage() ? R.drawable.tharapa : R.drawable.ic_baseline_person_pin_24).into(userImage);
    }
}
