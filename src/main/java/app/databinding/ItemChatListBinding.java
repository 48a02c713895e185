/*
 * Declares the data-binding type for the chat-list row layout and exposes each named view as a
 * final field. These include holder layouts, name, date, seen and unseen labels, a template image
 * and separator views. Every static inflate and bind method ends in the ViewDataBinding base,
 * which inflates or maps the layout and returns the concrete subclass. Overloads without a
 * component argument fill in the default DataBindingComponent from DataBindingUtil.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bit.tharapa.R;

public abstract class ItemChatListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatHolder;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout profileHolder;

  @NonNull
  public final TextView seen;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView template;

  @NonNull
  public final TextView unseen;

  @NonNull
  public final View view;

  /**
   * Called by the concrete subclass with views it has already resolved from the layout.
   * _localFieldCount tells the base how many observable fields it tracks.
   */
  public ItemChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatHolder, TextView date, TextView name, LinearLayout profileHolder,
      TextView seen, View separator, ImageView template, TextView unseen, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHolder = chatHolder;
    this.date = date;
    this.name = name;
    this.profileHolder = profileHolder;
    this.seen = seen;
    this.separator = separator;
    this.template = template;
    this.unseen = unseen;
    this.view = view;
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, defaultComponent);
  }

  @NonNull
  @Deprecated
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the row is inflated standalone.
    return ViewDataBinding.<ItemChatListBinding>inflateInternal(inflater, R.layout.item_chat_list, null, false, component);
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, defaultComponent);
  }

  @NonNull
  @Deprecated
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the shop-list binding, attachToParent is handed unchanged to the base inflation.
    return ViewDataBinding.<ItemChatListBinding>inflateInternal(inflater, R.layout.item_chat_list, parent, attachToParent, component);
  }

  public static ItemChatListBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, defaultComponent);
  }

  @Deprecated
  public static ItemChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, hence the cast to
    // this type.
    return (ItemChatListBinding)bind(component, view, R.layout.item_chat_list);
  }
}
