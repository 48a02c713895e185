/*
 * An abstract binding type for the welcome message item layout. It exposes eight of the layout's
 * views as final fields, which a concrete subclass supplies through the constructor. Every inflate
 * and bind overload ends in the library's ViewDataBinding.inflateInternal or bind with
 * R.layout.item_welcome_message, which build the instance for that layout ID. The overloads that
 * take no component first fetch DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bit.tharapa.R;

public abstract class ItemWelcomeMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final LinearLayout buttonVerticalHolder;

  @NonNull
  public final FrameLayout holder;

  @NonNull
  public final LinearLayout icon;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView userIcon;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments are stored exactly as
   * the subclass passes them.
   */
  public ItemWelcomeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout button, TextView buttonTitle, LinearLayout buttonVerticalHolder,
      FrameLayout holder, LinearLayout icon, LinearLayout root, TextView title,
      ImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonTitle = buttonTitle;
    this.buttonVerticalHolder = buttonVerticalHolder;
    this.holder = holder;
    this.icon = icon;
    this.root = root;
    this.title = title;
    this.userIcon = userIcon;
  }

  @NonNull
  public static ItemWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null if the app never set one, and it is passed on as is.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static ItemWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no container layout params.
    return ViewDataBinding.<ItemWelcomeMessageBinding>inflateInternal(inflater, R.layout.item_welcome_message, null, false, component);
  }

  @NonNull
  public static ItemWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot are passed through, so with attachToRoot true the layout
    // is added to root during inflation.
    return ViewDataBinding.<ItemWelcomeMessageBinding>inflateInternal(inflater, R.layout.item_welcome_message, root, attachToRoot, component);
  }

  /**
   * Delegates with the default component.
   */
  public static ItemWelcomeMessageBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemWelcomeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for item_welcome_message,
    // since the layout ID is what selects the type.
    return (ItemWelcomeMessageBinding)bind(component, view, R.layout.item_welcome_message);
  }
}
