/*
 * Binds the broadcast dialog's widgets to typed fields. inflate builds
 * R.layout.dialog_custom_broadcast with attachToRoot false and optionally adds the root to a
 * parent. bind then resolves each required id and throws, naming the first id that is absent. The
 * root must be a RelativeLayout, and all fields are final and set once in the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class CustomBroadcastDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAddImage;

  @NonNull
  public final ImageView btnPaste;

  @NonNull
  public final MaterialButton btnSavePreview;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialCheckBox cbImage;

  @NonNull
  public final MaterialCheckBox cbLink;

  /**
   * Typed as plain View, so bind only checks that the id exists and any widget type passes.
   * Callers get only View methods unless they cast.
   */
  @NonNull
  public final View center;

  @NonNull
  public final FrameLayout containerImage;

  @NonNull
  public final EditText edLinkBtnName;

  @NonNull
  public final AppCompatEditText edMessage;

  @NonNull
  public final EditText edUrl;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivClose;

  /**
   * Also a plain View. bind accepts any widget under iv_delete, and using ImageView methods needs
   * an explicit cast.
   */
  @NonNull
  public final View ivDelete;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressImgUpload;

  @NonNull
  public final TextView tvName;

  /**
   * Private, and the parameters are positional with several shared types (ImageView,
   * MaterialButton, EditText, ProgressBar). Any reordering must match the call in bind, or views
   * silently land in the wrong fields.
   */
  private CustomBroadcastDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAddImage, @NonNull ImageView btnPaste,
      @NonNull MaterialButton btnSavePreview, @NonNull MaterialButton btnSend,
      @NonNull MaterialCheckBox cbImage, @NonNull MaterialCheckBox cbLink, @NonNull View center,
      @NonNull FrameLayout containerImage, @NonNull EditText edLinkBtnName,
      @NonNull AppCompatEditText edMessage, @NonNull EditText edUrl, @NonNull ImageView ivAnswer,
      @NonNull ImageView ivClose, @NonNull View ivDelete, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressImgUpload, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.btnPaste = btnPaste;
    this.btnSavePreview = btnSavePreview;
    this.btnSend = btnSend;
    this.cbImage = cbImage;
    this.cbLink = cbLink;
    this.center = center;
    this.containerImage = containerImage;
    this.edLinkBtnName = edLinkBtnName;
    this.edMessage = edMessage;
    this.edUrl = edUrl;
    this.ivAnswer = ivAnswer;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.progressBar = progressBar;
    this.progressImgUpload = progressImgUpload;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBroadcastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBroadcastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the dialog root, which is then added by
    // hand only when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBroadcastDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field-name order and the block is left at the first failure. If cb_link and
    // tv_name are both absent, only cb_link is reported.
    missingId: {
      id = R.id.btn_add_image;
      ImageView btnAddImage = rootView.findViewById(id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btn_paste;
      ImageView btnPaste = rootView.findViewById(id);
      if (btnPaste == null) {
        break missingId;
      }

      id = R.id.btn_save_preview;
      MaterialButton btnSavePreview = rootView.findViewById(id);
      if (btnSavePreview == null) {
        break missingId;
      }

      id = R.id.btn_send;
      MaterialButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cb_image;
      MaterialCheckBox cbImage = rootView.findViewById(id);
      if (cbImage == null) {
        break missingId;
      }

      id = R.id.cb_link;
      MaterialCheckBox cbLink = rootView.findViewById(id);
      if (cbLink == null) {
        break missingId;
      }

      id = R.id.center;
      View center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.container_image;
      FrameLayout containerImage = rootView.findViewById(id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.ed_link_btn_name;
      EditText edLinkBtnName = rootView.findViewById(id);
      if (edLinkBtnName == null) {
        break missingId;
      }

      id = R.id.ed_message;
      AppCompatEditText edMessage = rootView.findViewById(id);
      if (edMessage == null) {
        break missingId;
      }

      id = R.id.ed_url;
      EditText edUrl = rootView.findViewById(id);
      if (edUrl == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView ivAnswer = rootView.findViewById(id);
      if (ivAnswer == null) {
        break missingId;
      }

      // iv_close is resolved only within this dialog's tree, so the course form layout's use of
      // the same id name does not clash here.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      View ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // progress_bar and progress_img_upload are separate ids, bound to two distinct ProgressBar
      // fields.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_img_upload;
      ProgressBar progressImgUpload = rootView.findViewById(id);
      if (progressImgUpload == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast happens after all lookups. A root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-id error.
      return new CustomBroadcastDialogBinding((RelativeLayout) rootView, btnAddImage, btnPaste,
          btnSavePreview, btnSend, cbImage, cbLink, center, containerImage, edLinkBtnName,
          edMessage, edUrl, ivAnswer, ivClose, ivDelete, progressBar, progressImgUpload, tvName);
    }
    // Turns the int id into its package:id/name form. For example, a missing ed_url gives a
    // message ending in :id/ed_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
