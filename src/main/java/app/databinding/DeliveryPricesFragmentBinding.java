/*
 * Gives typed access to the views of the delivery_prices_fragment layout, whose root is a
 * FrameLayout. inflate loads the layout and hands its root to bind. bind finds each required child
 * by ID and only then calls the private constructor, so every public field of a returned binding
 * is a non-null view. The first ID that cannot be found ends the lookups and raises a
 * NullPointerException carrying that ID's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.utils.mmtext.UniTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DeliveryPricesFragmentBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnTakeMarathon;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCheckBox cbSelectAll;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FloatingActionButton fabUpdate;

  @NonNull
  public final ImageButton ivLink;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTownship;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final UniTextView tvTitle;

  /**
   * Reachable only from bind, which has null-checked every argument first.
   */
  private DeliveryPricesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnTakeMarathon, @NonNull MaterialCardView card1,
      @NonNull MaterialCheckBox cbSelectAll, @NonNull LinearLayout containerHeader,
      @NonNull EditText edtSearch, @NonNull FloatingActionButton fabUpdate,
      @NonNull ImageButton ivLink, @NonNull ImageView ivSearchClose,
      @NonNull ImageView ivSearchIcon, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvTownship, @NonNull AppCompatSpinner spinner,
      @NonNull UniTextView tvTitle) {
    this.rootView = rootView;
    this.btnTakeMarathon = btnTakeMarathon;
    this.card1 = card1;
    this.cbSelectAll = cbSelectAll;
    this.containerHeader = containerHeader;
    this.edtSearch = edtSearch;
    this.fabUpdate = fabUpdate;
    this.ivLink = ivLink;
    this.ivSearchClose = ivSearchClose;
    this.ivSearchIcon = ivSearchIcon;
    this.progressBar = progressBar;
    this.rvTownship = rvTownship;
    this.spinner = spinner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving placement to the caller.
   */
  @NonNull
  public static DeliveryPricesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static DeliveryPricesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that it returns the layout root, not parent;
    // attaching is a separate step, so bind receives the root either way.
    View root = inflater.inflate(R.layout.delivery_prices_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from btn_take_marathon to tv_title, and stop at the first absent
   * ID.
   */
  @NonNull
  public static DeliveryPricesFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the ID that failed.
    int id;
    // Example: if rv_township is missing, the first ten lookups succeed, the eleventh breaks out
    // with id set to R.id.rv_township, and spinner and tv_title are never looked up.
    missingId: {
      id = R.id.btn_take_marathon;
      MaterialButton btnTakeMarathon = rootView.findViewById(id);
      if (btnTakeMarathon == null) {
        break missingId;
      }

      id = R.id.card_1;
      MaterialCardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      MaterialCheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.container_header;
      LinearLayout containerHeader = rootView.findViewById(id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fab_update;
      FloatingActionButton fabUpdate = rootView.findViewById(id);
      if (fabUpdate == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageButton ivLink = rootView.findViewById(id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_search_close;
      ImageView ivSearchClose = rootView.findViewById(id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_township;
      RecyclerView rvTownship = rootView.findViewById(id);
      if (rvTownship == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      UniTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the given view to be a FrameLayout; any other type throws a
      // ClassCastException.
      return new DeliveryPricesFragmentBinding((FrameLayout) rootView, btnTakeMarathon, card1,
          cbSelectAll, containerHeader, edtSearch, fabUpdate, ivLink, ivSearchClose, ivSearchIcon,
          progressBar, rvTownship, spinner, tvTitle);
    }
    // Converts the numeric ID into its resource name, such as package:id/rv_township, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
