/*
 * Gives typed access to a content item's frame holder and its auto-fitting recycler list through
 * the data-binding runtime. The abstract class only stores views handed in by a concrete subclass.
 * The static inflate and bind methods get the default DataBindingComponent and pass it to
 * deprecated overloads, which name the item_content layout and let ViewDataBinding build the
 * instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.chat.util.AutoFitRecyclerView;

public abstract class ItemContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout holder;

  @NonNull
  public final AutoFitRecyclerView recycler;

  /**
   * _localFieldCount goes to the base class as the number of observed fields; holder and recycler
   * are stored exactly as given.
   */
  public ItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout holder, AutoFitRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holder = holder;
    this.recycler = recycler;
  }

  /**
   * Forwards to the four-argument overload with the default component.
   */
  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes to the two-argument overload, which inflates with a null parent and attach false.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  public static ItemContentBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates item_content and returns the binding it maps to that layout;
    // attachToRoot decides whether the new view joins root.
    return ViewDataBinding.<ItemContentBinding>inflateInternal(inflater, R.layout.item_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContentBinding>inflateInternal(inflater, R.layout.item_content, null, false, component);
  }

  @Deprecated
  public static ItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id; the cast narrows the base return type.
    return (ItemContentBinding)bind(component, view, R.layout.item_content);
  }
}
