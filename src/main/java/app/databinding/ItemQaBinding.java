/*
 * Binds the views of one item_q_a layout: add, delete and expand image buttons, a nested
 * container, a divider, an answer image, a card and two text views. inflate creates the tree
 * detached, optionally adds it to the given parent, then calls bind. bind looks up nine ids in
 * order and throws on the first missing one. The resulting object holds those references for the
 * caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.utils.mmtext.UniTextView;

public final class ItemQaBinding implements ViewBinding {
  /**
   * The root RelativeLayout returned by getRoot(). Unlike container, it is taken from the inflated
   * view itself rather than found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnExpand;

  /**
   * Found by its own id, so it is the view carrying that id within the tree, which may be the root
   * itself only if the root has that id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivAnswer;

  @NonNull
  public final CardView left;

  @NonNull
  public final UniTextView tvDescription;

  @NonNull
  public final UniTextView tvParent;

  private ItemQaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnDelete, @NonNull ImageView btnExpand, @NonNull RelativeLayout container,
      @NonNull View divider, @NonNull AppCompatImageView ivAnswer, @NonNull CardView left,
      @NonNull UniTextView tvDescription, @NonNull UniTextView tvParent) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnExpand = btnExpand;
    this.container = container;
    this.divider = divider;
    this.ivAnswer = ivAnswer;
    this.left = left;
    this.tvDescription = tvDescription;
    this.tvParent = tvParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_q_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      ImageView btnExpand = rootView.findViewById(id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.container;
      // A view under this id that is not a RelativeLayout throws ClassCastException from this
      // assignment, not the missing-view error.
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      AppCompatImageView ivAnswer = rootView.findViewById(id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.left;
      CardView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.tv_description;
      UniTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_parent;
      UniTextView tvParent = rootView.findViewById(id);
      if (tvParent == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed. The root is cast to RelativeLayout here, so a
      // root of another type fails with ClassCastException.
      return new ItemQaBinding((RelativeLayout) rootView, btnAdd, btnDelete, btnExpand, container,
          divider, ivAnswer, left, tvDescription, tvParent);
    }
    // For example, if tv_description is missing, the first seven lookups pass and the exception
    // names tv_description; tv_parent is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
