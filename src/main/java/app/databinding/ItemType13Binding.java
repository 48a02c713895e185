/*
 * Exposes the image card's five views (title, image, button, the button's title and the holder
 * around it) to data-binding code. The abstract class takes the resolved views through its
 * constructor. The inflate and bind calls go through ViewDataBinding with the default binding
 * component, so the data binding library maps R.layout.item_type_13 to the binding class that
 * holds the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bit.tharapa.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of R.layout.item_type_13, an image card with a title and one button.
 * ButtonCardBinding supplies the resolved views through the constructor.
 */
public abstract class ItemType13Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final LinearLayout buttonVerticalHolder;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
   * tracks.
   */
  public ItemType13Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout button, TextView buttonTitle, LinearLayout buttonVerticalHolder,
      ShapeableImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonTitle = buttonTitle;
    this.buttonVerticalHolder = buttonVerticalHolder;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ItemType13Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is not attached, and the layout parameters of its XML root are
    // not applied until it is added to a parent.
    return ViewDataBinding.<ItemType13Binding>inflateInternal(inflater, R.layout.item_type_13, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemType13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemType13Binding>inflateInternal(inflater, R.layout.item_type_13, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already be the root of item_type_13.
   */
  @NonNull
  public static ItemType13Binding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_type_13. The layout id lets the library
    // choose the matching binding.
    return (ItemType13Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_type_13);
  }
}
