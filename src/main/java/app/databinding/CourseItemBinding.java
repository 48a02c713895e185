/*
 * Binds the card layout of one course list row to typed fields for its image, delete button,
 * enroll switch, separator and the label and value texts for class time, duration, price and start
 * date. The two inflate overloads inflate that layout and pass its root to bind, which also
 * accepts an already inflated row, such as one being reused. bind searches for thirteen children
 * in a fixed order and either returns a complete immutable binding or throws naming the first
 * missing child. getRoot hands back the CardView the row is built on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.utils.mmtext.UniTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class CourseItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgPage;

  /**
   * Typed as a MaterialButton, not an image view, so callers get button behaviour such as click
   * handling from this field.
   */
  @NonNull
  public final MaterialButton ivDelete;

  /**
   * Each lbl field is a caption paired with a value field below (class time, duration, price,
   * start date), and all but tvPrice are UniTextView.
   */
  @NonNull
  public final UniTextView lblClassTime;

  @NonNull
  public final UniTextView lblDuration;

  @NonNull
  public final UniTextView lblPrice;

  @NonNull
  public final UniTextView lblStartDate;

  @NonNull
  public final View separator;

  /**
   * The only interactive toggle in the row; reading or listening to its checked state is left to
   * callers.
   */
  @NonNull
  public final SwitchMaterial switchEnroll;

  @NonNull
  public final UniTextView tvClassTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final UniTextView tvStartDate;

  @NonNull
  public final UniTextView txtCourseName;

  @NonNull
  public final UniTextView txtDuration;

  private CourseItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgPage,
      @NonNull MaterialButton ivDelete, @NonNull UniTextView lblClassTime,
      @NonNull UniTextView lblDuration, @NonNull UniTextView lblPrice,
      @NonNull UniTextView lblStartDate, @NonNull View separator,
      @NonNull SwitchMaterial switchEnroll, @NonNull UniTextView tvClassTime,
      @NonNull TextView tvPrice, @NonNull UniTextView tvStartDate, @NonNull UniTextView txtCourseName,
      @NonNull UniTextView txtDuration) {
    this.rootView = rootView;
    this.imgPage = imgPage;
    this.ivDelete = ivDelete;
    this.lblClassTime = lblClassTime;
    this.lblDuration = lblDuration;
    this.lblPrice = lblPrice;
    this.lblStartDate = lblStartDate;
    this.separator = separator;
    this.switchEnroll = switchEnroll;
    this.tvClassTime = tvClassTime;
    this.tvPrice = tvPrice;
    this.tvStartDate = tvStartDate;
    this.txtCourseName = txtCourseName;
    this.txtDuration = txtDuration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the row is inflated without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row's own root, which bind needs; the parent, if
    // any, only shapes layout params.
    View root = inflater.inflate(R.layout.item_course_list, parent, false);
    // attachToParent true with a null parent fails at addView, so callers who attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every search, so breaking out leaves it naming the missing child; if
    // switch_enroll is absent, the seven lookups before it succeed and the exception names
    // switch_enroll.
    missingId: {
      id = R.id.img_page;
      AppCompatImageView imgPage = rootView.findViewById(id);
      if (imgPage == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      MaterialButton ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.lbl_class_time;
      UniTextView lblClassTime = rootView.findViewById(id);
      if (lblClassTime == null) {
        break missingId;
      }

      id = R.id.lbl_duration;
      UniTextView lblDuration = rootView.findViewById(id);
      if (lblDuration == null) {
        break missingId;
      }

      id = R.id.lbl_price;
      UniTextView lblPrice = rootView.findViewById(id);
      if (lblPrice == null) {
        break missingId;
      }

      id = R.id.lbl_start_date;
      UniTextView lblStartDate = rootView.findViewById(id);
      if (lblStartDate == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.switch_enroll;
      SwitchMaterial switchEnroll = rootView.findViewById(id);
      if (switchEnroll == null) {
        break missingId;
      }

      id = R.id.tv_class_time;
      UniTextView tvClassTime = rootView.findViewById(id);
      if (tvClassTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      UniTextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.txt_course_name;
      UniTextView txtCourseName = rootView.findViewById(id);
      if (txtCourseName == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      UniTextView txtDuration = rootView.findViewById(id);
      if (txtDuration == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast requires the row's root to
      // be a CardView.
      return new CourseItemBinding((CardView) rootView, imgPage, ivDelete, lblClassTime, lblDuration,
          lblPrice, lblStartDate, separator, switchEnroll, tvClassTime, tvPrice, tvStartDate,
          txtCourseName, txtDuration);
    }
    // Converts the id left by the break into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
