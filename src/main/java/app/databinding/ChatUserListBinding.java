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

/**
 * Abstract data-binding type for R.layout.activity_chat_user_list. inflateInternal and bind return
 * a concrete subclass.
 */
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
   * _localFieldCount is passed to ViewDataBinding unchanged. The view fields are stored as given,
   * with no null check here.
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
    // The returned default component is not kept; the call below passes null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ChatUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is passed straight to the data-binding
    // inflater.
    return ViewDataBinding.<ChatUserListBinding>inflateInternal(inflater, R.layout.activity_chat_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChatUserListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ChatUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatUserListBinding>inflateInternal(inflater, R.layout.activity_chat_user_list, null, false, component);
  }

  /**
   * The view must come from activity_chat_user_list.
   */
  public static ChatUserListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ChatUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ClassCastException if the binding created for the view is not a ChatUserListBinding.
    return (ChatUserListBinding)bind(component, view, R.layout.activity_chat_user_list);
  }
}
