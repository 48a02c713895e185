/*
 * Gives typed access to five views of the item_received_message layout through the data-binding
 * runtime: an icon container, a name text, a root container, a text holder and a user image. The
 * static inflate and bind methods without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads. Those overloads pass the layout id to ViewDataBinding,
 * and the constructor only stores the views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bit.tharapa.R;

public abstract class ItemReceivedMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout icon;

  @NonNull
  public final TextView name;

  /**
   * Set from a constructor argument, not from the _root passed to the base class, which backs
   * getRoot().
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout textHolder;

  @NonNull
  public final ImageView userIcon;

  public ItemReceivedMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout icon, TextView name, LinearLayout root,
      LinearLayout textHolder, ImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.root = root;
    this.textHolder = textHolder;
    this.userIcon = userIcon;
  }

  @NonNull
  public static ItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReceivedMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so the runtime attaches the inflated tree itself when
    // asked. The two-argument overload instead always inflates detached.
    return ViewDataBinding.<ItemReceivedMessageBinding>inflateInternal(inflater, R.layout.item_received_message, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReceivedMessageBinding>inflateInternal(inflater, R.layout.item_received_message, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemReceivedMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the runtime creates for this layout id, cast to this type.
    return (ItemReceivedMessageBinding)bind(component, view, R.layout.item_received_message);
  }
}
