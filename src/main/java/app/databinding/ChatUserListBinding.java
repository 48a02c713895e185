/*
 * Declares the view fields for the activity_chat_user_list layout on top of the data binding
 * library's ViewDataBinding, and sends every inflate and bind overload through that library. The
 * two-argument inflate and the one-argument bind fall back to DataBindingUtil's default component,
 * while the overloads that take an explicit component are marked deprecated. The class is
 * abstract, so instances come back from the library calls rather than from new.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;

public abstract class ChatUserListBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout recyclerHolder;

  @NonNull
  public final FrameLayout search;

  @NonNull
  public final SearchView searchView;

  /**
   * Hands the component, the root and the local field count to ViewDataBinding before storing the
   * six view references.
   */
  public ChatUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty, ProgressBar loading, RecyclerView recycler, LinearLayout recyclerHolder,
      FrameLayout search, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.loading = loading;
    this.recycler = recycler;
    this.recyclerHolder = recyclerHolder;
    this.search = search;
    this.searchView = searchView;
  }

  @NonNull
  public static ChatUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource ID and returns a binding typed to this
    // class; the caller's root and attachToRoot are passed on unchanged.
    return ViewDataBinding.<ChatUserListBinding>inflateInternal(inflater, R.layout.activity_chat_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChatUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<ChatUserListBinding>inflateInternal(inflater, R.layout.activity_chat_user_list, null, false, component);
  }

  public static ChatUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind, keyed by the layout ID, and casts the result to this
    // type.
    return (ChatUserListBinding)bind(component, view, R.layout.activity_chat_user_list);
  }
}
