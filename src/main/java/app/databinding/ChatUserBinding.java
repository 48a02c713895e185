/*
 * Holds direct references to the views of the activity_chat_user layout so callers reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * then calls bind, or from bind on a view that is already inflated. bind finds every required view
 * by ID under the root and passes them all to the private constructor, so every field of a built
 * instance holds a non-null view. If any ID is absent, the lookups stop and a NullPointerException
 * naming that ID is thrown instead of returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.utils.mmtext.UniTextView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatUserBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * view it is given to CoordinatorLayout, so the root must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Chip addAssign;

  @NonNull
  public final ChipGroup assignByGroup;

  /**
   * Typed only as View, so callers need a cast to reach any widget-specific method.
   */
  @NonNull
  public final View btnRating;

  @NonNull
  public final LinearLayout chipEdittext;

  @NonNull
  public final EditText edLabel;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final ChipGroup labelsGroup;

  @NonNull
  public final UniTextView lblAddAssign;

  @NonNull
  public final UniTextView lblAddLabel;

  @NonNull
  public final UniTextView lblGender;

  @NonNull
  public final UniTextView lblJoin;

  @NonNull
  public final UniTextView lblLabels;

  @NonNull
  public final UniTextView lblStar;

  @NonNull
  public final UniTextView lblSuggestLabel;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final ChipGroup suggestedLabelsGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UniTextView tvGender;

  @NonNull
  public final UniTextView tvJoinDate;

  @NonNull
  public final UniTextView tvUserName;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument;
   * the constructor only stores the references.
   */
  private ChatUserBinding(@NonNull CoordinatorLayout rootView, @NonNull Chip addAssign,
      @NonNull ChipGroup assignByGroup, @NonNull View btnRating, @NonNull LinearLayout chipEdittext,
      @NonNull EditText edLabel, @NonNull ImageView ivAdd, @NonNull ImageView ivRemove,
      @NonNull CircleImageView ivUser, @NonNull ChipGroup labelsGroup,
      @NonNull UniTextView lblAddAssign, @NonNull UniTextView lblAddLabel,
      @NonNull UniTextView lblGender, @NonNull UniTextView lblJoin, @NonNull UniTextView lblLabels,
      @NonNull UniTextView lblStar, @NonNull UniTextView lblSuggestLabel,
      @NonNull AppCompatRatingBar rating, @NonNull View separator2, @NonNull View separator3,
      @NonNull ChipGroup suggestedLabelsGroup, @NonNull Toolbar toolbar,
      @NonNull UniTextView tvGender, @NonNull UniTextView tvJoinDate,
      @NonNull UniTextView tvUserName) {
    this.rootView = rootView;
    this.addAssign = addAssign;
    this.assignByGroup = assignByGroup;
    this.btnRating = btnRating;
    this.chipEdittext = chipEdittext;
    this.edLabel = edLabel;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.ivUser = ivUser;
    this.labelsGroup = labelsGroup;
    this.lblAddAssign = lblAddAssign;
    this.lblAddLabel = lblAddLabel;
    this.lblGender = lblGender;
    this.lblJoin = lblJoin;
    this.lblLabels = lblLabels;
    this.lblStar = lblStar;
    this.lblSuggestLabel = lblSuggestLabel;
    this.rating = rating;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.suggestedLabelsGroup = suggestedLabelsGroup;
    this.toolbar = toolbar;
    this.tvGender = tvGender;
    this.tvJoinDate = tvJoinDate;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the root stored at construction, typed as CoordinatorLayout rather than plain View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so where the root goes is left to the caller.
   */
  @NonNull
  public static ChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static ChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root itself rather than parent, while
    // a non-null parent still supplies layout params for the root; attaching is done by hand
    // below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_chat_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view in a fixed order and builds the binding only after every lookup has
   * succeeded.
   */
  @NonNull
  public static ChatUserBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the view that was missing.
    int id;
    // Each break leaves this labeled block early, which skips the constructor call and falls
    // through to the exception below. For example, if ed_label is absent, the four lookups before
    // it succeed, id equals R.id.ed_label, and no later view is searched.
    missingId: {
      id = R.id.add_assign;
      Chip addAssign = rootView.findViewById(id);
      if (addAssign == null) {
        break missingId;
      }

      id = R.id.assign_by_group;
      ChipGroup assignByGroup = rootView.findViewById(id);
      if (assignByGroup == null) {
        break missingId;
      }

      id = R.id.btn_rating;
      View btnRating = rootView.findViewById(id);
      if (btnRating == null) {
        break missingId;
      }

      id = R.id.chip_edittext;
      LinearLayout chipEdittext = rootView.findViewById(id);
      if (chipEdittext == null) {
        break missingId;
      }

      id = R.id.ed_label;
      EditText edLabel = rootView.findViewById(id);
      if (edLabel == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_user;
      CircleImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.labels_group;
      ChipGroup labelsGroup = rootView.findViewById(id);
      if (labelsGroup == null) {
        break missingId;
      }

      id = R.id.lbl_add_assign;
      UniTextView lblAddAssign = rootView.findViewById(id);
      if (lblAddAssign == null) {
        break missingId;
      }

      id = R.id.lbl_add_label;
      UniTextView lblAddLabel = rootView.findViewById(id);
      if (lblAddLabel == null) {
        break missingId;
      }

      id = R.id.lbl_gender;
      UniTextView lblGender = rootView.findViewById(id);
      if (lblGender == null) {
        break missingId;
      }

      id = R.id.lbl_join;
      UniTextView lblJoin = rootView.findViewById(id);
      if (lblJoin == null) {
        break missingId;
      }

      id = R.id.lbl_labels;
      UniTextView lblLabels = rootView.findViewById(id);
      if (lblLabels == null) {
        break missingId;
      }

      id = R.id.lbl_star;
      UniTextView lblStar = rootView.findViewById(id);
      if (lblStar == null) {
        break missingId;
      }

      id = R.id.lbl_suggest_label;
      UniTextView lblSuggestLabel = rootView.findViewById(id);
      if (lblSuggestLabel == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatRatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = rootView.findViewById(id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.suggested_labels_group;
      ChipGroup suggestedLabelsGroup = rootView.findViewById(id);
      if (suggestedLabelsGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      UniTextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_join_date;
      UniTextView tvJoinDate = rootView.findViewById(id);
      if (tvJoinDate == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      UniTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a CoordinatorLayout; any other type fails here
      // with a ClassCastException.
      return new ChatUserBinding((CoordinatorLayout) rootView, addAssign, assignByGroup, btnRating,
          chipEdittext, edLabel, ivAdd, ivRemove, ivUser, labelsGroup, lblAddAssign, lblAddLabel,
          lblGender, lblJoin, lblLabels, lblStar, lblSuggestLabel, rating, separator2, separator3,
          suggestedLabelsGroup, toolbar, tvGender, tvJoinDate, tvUserName);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, so
    // the message says which layout ID is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
