/*
 * Binds the card layout for one broadcast list row to typed fields, so callers reach each child
 * view without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or hand an existing view to bind, and both routes end in bind. bind looks up all twelve
 * child views under the root and builds one instance whose fields never change afterwards. A
 * missing child stops binding with an exception naming that view's resource, and getRoot returns
 * the CardView at the top of the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.utils.mmtext.UniTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public final class BroadcastItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnLink;

  @NonNull
  public final Chip chipPreview;

  @NonNull
  public final Chip chipSend;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivBroadcast;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvLblReach;

  @NonNull
  public final TextView tvLblSent;

  @NonNull
  public final TextView txtFlowDate;

  @NonNull
  public final UniTextView txtFlowName;

  @NonNull
  public final TextView txtReach;

  @NonNull
  public final TextView txtSent;

  private BroadcastItemBinding(@NonNull CardView rootView, @NonNull MaterialButton btnLink,
      @NonNull Chip chipPreview, @NonNull Chip chipSend, @NonNull LinearLayout container,
      @NonNull AppCompatImageView ivBroadcast, @NonNull View separator, @NonNull TextView tvLblReach,
      @NonNull TextView tvLblSent, @NonNull TextView txtFlowDate, @NonNull UniTextView txtFlowName,
      @NonNull TextView txtReach, @NonNull TextView txtSent) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.chipPreview = chipPreview;
    this.chipSend = chipSend;
    this.container = container;
    this.ivBroadcast = ivBroadcast;
    this.separator = separator;
    this.tvLblReach = tvLblReach;
    this.tvLblSent = tvLblSent;
    this.txtFlowDate = txtFlowDate;
    this.txtFlowName = txtFlowName;
    this.txtReach = txtReach;
    this.txtSent = txtSent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes have no effect until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // instead of the inflated root, and bind needs the root; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_custom_broadcast_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the absent
    // view; for example, if txt_reach is missing, the ten earlier lookups succeed and id still
    // holds R.id.txt_reach at the throw below.
    missingId: {
      id = R.id.btn_link;
      MaterialButton btnLink = rootView.findViewById(id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.chip_preview;
      Chip chipPreview = rootView.findViewById(id);
      if (chipPreview == null) {
        break missingId;
      }

      id = R.id.chip_send;
      Chip chipSend = rootView.findViewById(id);
      if (chipSend == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_broadcast;
      AppCompatImageView ivBroadcast = rootView.findViewById(id);
      if (ivBroadcast == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_lbl_reach;
      TextView tvLblReach = rootView.findViewById(id);
      if (tvLblReach == null) {
        break missingId;
      }

      id = R.id.tv_lbl_sent;
      TextView tvLblSent = rootView.findViewById(id);
      if (tvLblSent == null) {
        break missingId;
      }

      id = R.id.txt_flow_date;
      TextView txtFlowDate = rootView.findViewById(id);
      if (txtFlowDate == null) {
        break missingId;
      }

      id = R.id.txt_flow_name;
      UniTextView txtFlowName = rootView.findViewById(id);
      if (txtFlowName == null) {
        break missingId;
      }

      id = R.id.txt_reach;
      TextView txtReach = rootView.findViewById(id);
      if (txtReach == null) {
        break missingId;
      }

      id = R.id.txt_sent;
      TextView txtSent = rootView.findViewById(id);
      if (txtSent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; a root of another type fails here with a
      // ClassCastException rather than the missing-view message.
      return new BroadcastItemBinding((CardView) rootView, btnLink, chipPreview, chipSend, container,
          ivBroadcast, separator, tvLblReach, tvLblSent, txtFlowDate, txtFlowName, txtReach,
          txtSent);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
