/*
 * Declares the view references for the item_product_content layout on top of the data binding base
 * class, not plain view binding. The class is abstract, so instances come from
 * ViewDataBinding.inflateInternal or from the bind that works by layout id. Every inflate and bind
 * overload here funnels into one of those two calls, with a null component when the caller gives
 * none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bit.tharapa.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemProductContentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomHolder;

  @NonNull
  public final LinearLayout buttonOne;

  @NonNull
  public final LinearLayout buttonThree;

  @NonNull
  public final LinearLayout buttonTwo;

  @NonNull
  public final LinearLayout buttonVerticalHolder;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final TextView title;

  /**
   * Public so that a concrete subclass can call it. The first three arguments go unchanged to the
   * ViewDataBinding constructor, and the rest are stored as given, with no null checks.
   */
  public ItemProductContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomHolder, LinearLayout buttonOne, LinearLayout buttonThree,
      LinearLayout buttonTwo, LinearLayout buttonVerticalHolder, TextView firstTitle,
      ShapeableImageView image, TextView secondTitle, TextView subTitle, TextView thirdTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHolder = bottomHolder;
    this.buttonOne = buttonOne;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.buttonVerticalHolder = buttonVerticalHolder;
    this.firstTitle = firstTitle;
    this.image = image;
    this.secondTitle = secondTitle;
    this.subTitle = subTitle;
    this.thirdTitle = thirdTitle;
    this.title = title;
  }

  @NonNull
  public static ItemProductContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload with a null component, which inflates with no
    // parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemProductContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds a null component and routes the call to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemProductContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attach is false, so the root of the returned binding is not placed in any
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_content, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflateInternal along with this layout's id.
    return ViewDataBinding.<ItemProductContentBinding>inflateInternal(inflater, R.layout.item_product_content, root, attachToRoot, component);
  }

  public static ItemProductContentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemProductContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component first and the layout id last, then
    // casts the result back to this abstract type.
    return (ItemProductContentBinding)bind(component, view, R.layout.item_product_content);
  }
}
