/*
 * Wraps an inflated add-or-edit-question dialog layout and exposes sixteen of its child views as
 * typed final fields, plus the root RelativeLayout. Callers either inflate the layout through an
 * inflate overload or hand an existing view tree to bind. Both paths end in bind, which looks each
 * view up by id and fails fast with the resource name of the first one it cannot find. The binding
 * only holds references, so it lives as long as the view tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.utils.mmtext.UniRadioButton;
import com.bit.tharapa.utils.mmtext.UniTextView;
import com.google.android.material.button.MaterialButton;

public final class AddEditQuestionDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to RelativeLayout, so a root of any
   * other type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ImageView btnAddImage;

  @NonNull
  public final FrameLayout containerImage;

  @NonNull
  public final EditText edQuestion;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressImgUpload;

  @NonNull
  public final UniRadioButton rdoA;

  @NonNull
  public final RadioGroup rdoGroup;

  @NonNull
  public final UniRadioButton rdoQ;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final View separator;

  @NonNull
  public final UniTextView tvLength;

  @NonNull
  public final UniTextView tvParentQuestion;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup succeeded.
   */
  private AddEditQuestionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ImageView btnAddImage,
      @NonNull FrameLayout containerImage, @NonNull EditText edQuestion,
      @NonNull FrameLayout header, @NonNull ImageView ivAnswer, @NonNull ImageView ivClose,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressImgUpload,
      @NonNull UniRadioButton rdoA, @NonNull RadioGroup rdoGroup, @NonNull UniRadioButton rdoQ,
      @NonNull RecyclerView rvQuestions, @NonNull View separator, @NonNull UniTextView tvLength,
      @NonNull UniTextView tvParentQuestion) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAddImage = btnAddImage;
    this.containerImage = containerImage;
    this.edQuestion = edQuestion;
    this.header = header;
    this.ivAnswer = ivAnswer;
    this.ivClose = ivClose;
    this.progress = progress;
    this.progressImgUpload = progressImgUpload;
    this.rdoA = rdoA;
    this.rdoGroup = rdoGroup;
    this.rdoQ = rdoQ;
    this.rvQuestions = rvQuestions;
    this.separator = separator;
    this.tvLength = tvLength;
    this.tvParentQuestion = tvParentQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static AddEditQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEditQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so the returned view is the
    // inflated layout itself and not the parent, which is what bind must cast to RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_add_edit_question, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in a fixed order; the first absent one stops the search, so only that id is
   * reported even when later ones are missing too.
   */
  @NonNull
  public static AddEditQuestionDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path with id still holding the failed lookup.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_add_image;
      ImageView btnAddImage = rootView.findViewById(id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.container_image;
      FrameLayout containerImage = rootView.findViewById(id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.ed_question;
      EditText edQuestion = rootView.findViewById(id);
      if (edQuestion == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView ivAnswer = rootView.findViewById(id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_img_upload;
      ProgressBar progressImgUpload = rootView.findViewById(id);
      if (progressImgUpload == null) {
        break missingId;
      }

      id = R.id.rdo_a;
      UniRadioButton rdoA = rootView.findViewById(id);
      if (rdoA == null) {
        break missingId;
      }

      id = R.id.rdo_group;
      RadioGroup rdoGroup = rootView.findViewById(id);
      if (rdoGroup == null) {
        break missingId;
      }

      id = R.id.rdo_q;
      UniRadioButton rdoQ = rootView.findViewById(id);
      if (rdoQ == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = rootView.findViewById(id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_length;
      UniTextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_parent_question;
      UniTextView tvParentQuestion = rootView.findViewById(id);
      if (tvParentQuestion == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException rather than the missing-view error.
      return new AddEditQuestionDialogBinding((RelativeLayout) rootView, btnAdd, btnAddImage,
          containerImage, edQuestion, header, ivAnswer, ivClose, progress, progressImgUpload, rdoA,
          rdoGroup, rdoQ, rvQuestions, separator, tvLength, tvParentQuestion);
    }
    // getResourceName returns the package:type/entry form, so the message names the missing view
    // by its full resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
