/*
 * Declares typed handles for the chat screen's views and the entry points that inflate or bind its
 * layout through the data-binding runtime. The class is abstract: the constructor only stores view
 * references passed in by a concrete subclass, and the static methods return whatever instance
 * ViewDataBinding creates for the chat layout. The non-deprecated overloads fetch the default
 * DataBindingComponent and forward to the deprecated ones, which name the layout resource and do
 * the actual inflating or binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;
import com.bit.tharapa.chat.util.MyEditText;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomHolder;

  @NonNull
  public final LinearLayout getStart;

  @NonNull
  public final LinearLayout getStartHolder;

  @NonNull
  public final LinearLayout menuHolder;

  @NonNull
  public final CoordinatorLayout menuSheetHolder;

  @NonNull
  public final MyEditText message;

  @NonNull
  public final LinearLayout messageHolder;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView recentDate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout recyclerHolder;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView send;

  @NonNull
  public final LinearLayout sendHolder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Called by a concrete subclass with views it has already located; _localFieldCount tells the
   * base class how many observable fields to track, and the view arguments are stored as given
   * with no null checks.
   */
  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomHolder, LinearLayout getStart, LinearLayout getStartHolder,
      LinearLayout menuHolder, CoordinatorLayout menuSheetHolder, MyEditText message,
      LinearLayout messageHolder, ProgressBar progress, TextView recentDate, RecyclerView recycler,
      LinearLayout recyclerHolder, LinearLayout root, ImageView send, LinearLayout sendHolder,
      Toolbar toolbar, ImageView userIcon, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHolder = bottomHolder;
    this.getStart = getStart;
    this.getStartHolder = getStartHolder;
    this.menuHolder = menuHolder;
    this.menuSheetHolder = menuSheetHolder;
    this.message = message;
    this.messageHolder = messageHolder;
    this.progress = progress;
    this.recentDate = recentDate;
    this.recycler = recycler;
    this.recyclerHolder = recyclerHolder;
    // This root field is one of the layout's LinearLayouts and is separate from the binding's own
    // root view, which the base class returns from getRoot.
    this.root = root;
    this.send = send;
    this.sendHolder = sendHolder;
    this.toolbar = toolbar;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  /**
   * Forwards to the four-argument overload with the default component.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and attach false.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  /**
   * Uses the default component, so any binding adapters it supplies apply to the views being
   * bound.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_chat into root, attaching it only when attachToRoot is
    // true, and returns the binding the runtime maps to that layout, cast to this type.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned view stays detached until the caller adds it.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with the chat layout id, so the runtime builds the binding for
    // that layout over an existing view; the cast narrows the return type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
