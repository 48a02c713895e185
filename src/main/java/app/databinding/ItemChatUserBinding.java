/*
 * Holds references to one chat-user row's circular avatar image, last-message text and user-name
 * text. The inflate overloads create the row layout detached, optionally add it to a parent, and
 * pass the root to bind. bind finds the three children by id and throws with the resource name of
 * the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.utils.mmtext.UniTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatUserBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final UniTextView tvLastMessage;

  @NonNull
  public final UniTextView tvUserName;

  /**
   * Private, so instances come only from bind, with all three views already checked for null.
   */
  private ItemChatUserBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivUser,
      @NonNull UniTextView tvLastMessage, @NonNull UniTextView tvUserName) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.tvLastMessage = tvLastMessage;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; attachToParent true then calls addView, so it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUserBinding bind(@NonNull View rootView) {
    // Carries the id being looked up out of the labelled block, so the error message can name it.
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.iv_user;
      CircleImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_last_message;
      UniTextView tvLastMessage = rootView.findViewById(id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      UniTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Requires the row's root to be a RelativeLayout, which getRoot then returns typed as such.
      return new ItemChatUserBinding((RelativeLayout) rootView, ivUser, tvLastMessage, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
