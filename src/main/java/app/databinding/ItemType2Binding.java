/*
 * Declares the data-binding type for the item_type_2 layout. It exposes a frame holder, a shaped
 * image, and a bottom area holding a button with its title as final fields. Every inflate or bind
 * overload ends in the ViewDataBinding base, which inflates or maps the layout and returns the
 * concrete subclass. Overloads without a component argument pass the default DataBindingComponent
 * from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bit.tharapa.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemType2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomHolder;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final LinearLayout buttonVerticalHolder;

  @NonNull
  public final FrameLayout holder;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Receives views already resolved by the concrete subclass, in the order bottomHolder, button,
   * buttonTitle, buttonVerticalHolder, holder, image.
   */
  public ItemType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomHolder, LinearLayout button, TextView buttonTitle,
      LinearLayout buttonVerticalHolder, FrameLayout holder, ShapeableImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHolder = bottomHolder;
    this.button = button;
    this.buttonTitle = buttonTitle;
    this.buttonVerticalHolder = buttonVerticalHolder;
    this.holder = holder;
    this.image = image;
  }

  @NonNull
  public static ItemType2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, defaultComponent);
  }

  @NonNull
  @Deprecated
  public static ItemType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the root comes back unattached.
    return ViewDataBinding.<ItemType2Binding>inflateInternal(inflater, R.layout.item_type_2, null, false, component);
  }

  @NonNull
  public static ItemType2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, defaultComponent);
  }

  @NonNull
  @Deprecated
  public static ItemType2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes to the inflater unchanged; when it is true, the view is added to parent
    // during inflation.
    return ViewDataBinding.<ItemType2Binding>inflateInternal(inflater, R.layout.item_type_2, parent, attachToParent, component);
  }

  public static ItemType2Binding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, defaultComponent);
  }

  @Deprecated
  public static ItemType2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base returns a general ViewDataBinding for the layout id, hence the cast.
    return (ItemType2Binding)bind(component, view, R.layout.item_type_2);
  }
}
