/*
 * Holds typed references to the views of the activity_chat_room layout, so callers reach them as
 * fields instead of repeated lookups. Callers get an instance from inflate, which builds the
 * layout and hands the root to bind, or by calling bind on a root that is already inflated. bind
 * looks up fourteen child IDs in a fixed order. Only if every one is found does it pass them, with
 * the root, to the private constructor; otherwise it throws, naming the first ID that was absent.
 * All references are final, so an instance describes one view tree for its whole life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.utils.mmtext.UniTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete CoordinatorLayout type, so callers
   * need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final CardView cvRetry;

  @NonNull
  public final CardView cvThumbnail;

  @NonNull
  public final AppCompatEditText edSend;

  @NonNull
  public final ImageView ivAddAttachment;

  @NonNull
  public final ImageView ivRemoveAttachment;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvChats;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final UniTextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ChatRoomBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton btnSend, @NonNull CardView cvRetry, @NonNull CardView cvThumbnail,
      @NonNull AppCompatEditText edSend, @NonNull ImageView ivAddAttachment,
      @NonNull ImageView ivRemoveAttachment, @NonNull CircleImageView ivUser,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvChats,
      @NonNull ProgressBar sendProgress, @NonNull Toolbar toolbar, @NonNull TextView tvAttachment,
      @NonNull UniTextView tvName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSend = btnSend;
    this.cvRetry = cvRetry;
    this.cvThumbnail = cvThumbnail;
    this.edSend = edSend;
    this.ivAddAttachment = ivAddAttachment;
    this.ivRemoveAttachment = ivRemoveAttachment;
    this.ivUser = ivUser;
    this.progress = progress;
    this.rvChats = rvChats;
    this.sendProgress = sendProgress;
    this.toolbar = toolbar;
    this.tvAttachment = tvAttachment;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root then gets no layout parameters from a parent
   * and is not attached anywhere.
   */
  @NonNull
  public static ChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it uses parent only to build the root's layout
   * parameters; attaching is then done by hand. Passing attachToParent true requires a non-null
   * parent, because addView is called on it directly. bind runs after addView, so if a view is
   * missing, the exception comes after the root is already in the parent.
   */
  @NonNull
  public static ChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CoordinatorLayout root of this layout; the final cast throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static ChatRoomBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block. Falling past the block's end means a
    // view was missing; returning from inside it means all were found.
    missingId: {
      // Lookups run in this order and stop at the first null, so only the first missing ID is
      // reported even when several are absent.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_send;
      MaterialButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cv_retry;
      CardView cvRetry = rootView.findViewById(id);
      if (cvRetry == null) {
        break missingId;
      }

      id = R.id.cv_thumbnail;
      CardView cvThumbnail = rootView.findViewById(id);
      if (cvThumbnail == null) {
        break missingId;
      }

      id = R.id.ed_send;
      AppCompatEditText edSend = rootView.findViewById(id);
      if (edSend == null) {
        break missingId;
      }

      id = R.id.iv_add_attachment;
      ImageView ivAddAttachment = rootView.findViewById(id);
      if (ivAddAttachment == null) {
        break missingId;
      }

      id = R.id.iv_remove_attachment;
      ImageView ivRemoveAttachment = rootView.findViewById(id);
      if (ivRemoveAttachment == null) {
        break missingId;
      }

      id = R.id.iv_user;
      CircleImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_chats;
      RecyclerView rvChats = rootView.findViewById(id);
      if (rvChats == null) {
        break missingId;
      }

      id = R.id.send_progress;
      ProgressBar sendProgress = rootView.findViewById(id);
      if (sendProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_attachment;
      TextView tvAttachment = rootView.findViewById(id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      UniTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets every
      // constructor parameter be NonNull.
      return new ChatRoomBinding((CoordinatorLayout) rootView, appBar, btnSend, cvRetry, cvThumbnail,
          edSend, ivAddAttachment, ivRemoveAttachment, ivUser, progress, rvChats, sendProgress,
          toolbar, tvAttachment, tvName);
    }
    // getResourceName returns the full package:type/entry form, so a layout without the send
    // button produces a message ending in ":id/btn_send".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type also catch a layout lacking
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
