/*
 * Gives typed access to five views of the activity_product_domain layout through the data-binding
 * runtime: an error container, a toolbar, a title text, a progress bar and a web view. Callers get
 * an instance from the static inflate and bind methods. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. The concrete subclass finds the views and passes them into the
 * constructor, which only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bit.tharapa.R;

public abstract class ActivityProductDomainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView urlTitle;

  @NonNull
  public final ProgressBar viewProgress;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views handed in by a subclass; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  public ActivityProductDomainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorView, Toolbar toolbar, TextView urlTitle, ProgressBar viewProgress,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.toolbar = toolbar;
    this.urlTitle = urlTitle;
    this.viewProgress = viewProgress;
    this.webView = webView;
  }

  @NonNull
  public static ActivityProductDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the app-wide default component, so both paths
    // share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductDomainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityProductDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDomainBinding>inflateInternal(inflater, R.layout.activity_product_domain, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityProductDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityProductDomainBinding>inflateInternal(inflater, R.layout.activity_product_domain, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityProductDomainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime creates the binding registered for this layout id, and the cast relies on that
    // binding being of this type.
    return (ActivityProductDomainBinding)bind(component, view, R.layout.activity_product_domain);
  }
}
