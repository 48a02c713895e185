/*
 * Declares an abstract data-binding class for R.layout.item_menu with two typed views, holder and
 * title, supplied through the constructor. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component argument fetch DataBindingUtil's default component first and delegate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bit.tharapa.R;

public abstract class MenuItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final TextView title;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. holder and
   * title are kept in final fields.
   */
  public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout holder, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holder = holder;
    this.title = title;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, defaultComponent);
  }

  @NonNull
  @Deprecated
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attachToRoot straight through, together with the fixed
    // item_menu layout id.
    return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, defaultComponent);
  }

  @NonNull
  @Deprecated
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned binding's
    // root.
    return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  public static MenuItemBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, defaultComponent);
  }

  @Deprecated
  public static MenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static three-argument bind with the item_menu layout id, and
    // casts what it returns to this type.
    return (MenuItemBinding)bind(component, view, R.layout.item_menu);
  }
}
