/*
 * Binds the item_email_user layout, a LinearLayout root with two UniTextView children, into one
 * immutable object. inflate builds the layout and delegates to bind, which finds tv_user_email and
 * then tv_user_name and throws, naming the first that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.utils.mmtext.UniTextView;

public final class ItemEmailUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UniTextView tvUserEmail;

  @NonNull
  public final UniTextView tvUserName;

  private ItemEmailUserBinding(@NonNull LinearLayout rootView, @NonNull UniTextView tvUserEmail,
      @NonNull UniTextView tvUserName) {
    this.rootView = rootView;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent, if given, only supplies the root's layout parameters.
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemEmailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_email_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailUserBinding bind(@NonNull View rootView) {
    // Still holds the ID whose lookup returned null when the block is left early.
    int id;
    missingId: {
      id = R.id.tv_user_email;
      UniTextView tvUserEmail = rootView.findViewById(id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      UniTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemEmailUserBinding((LinearLayout) rootView, tvUserEmail, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
