/*
 * Declares typed fields for a video item: a clickable layout, an outer frame, playback and
 * thumbnail images, a progress indicator, a video view and that view's frame. Being abstract, it
 * receives these views from a subclass constructor; ItemType4BindingImpl is the subclass shown,
 * and it passes them from the array the runtime fills. The static methods pick the default
 * DataBindingComponent and forward to deprecated overloads that inflate or bind the item_type_4
 * layout through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.chat.util.MyVideoView;

public abstract class ItemType4Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout click;

  @NonNull
  public final FrameLayout holder;

  @NonNull
  public final ImageView playback;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final MyVideoView video;

  @NonNull
  public final FrameLayout videoHolder;

  /**
   * Stores the seven views in the order the subclass passes them; ItemType4BindingImpl passes zero
   * for _localFieldCount, so no observable fields are tracked.
   */
  public ItemType4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout click, FrameLayout holder, ImageView playback, ProgressBar progress,
      ImageView thumb, MyVideoView video, FrameLayout videoHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.click = click;
    this.holder = holder;
    this.playback = playback;
    this.progress = progress;
    this.thumb = thumb;
    this.video = video;
    this.videoHolder = videoHolder;
  }

  /**
   * Forwards to the four-argument overload with the default component.
   */
  @NonNull
  public static ItemType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  public static ItemType4Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Goes through the two-argument overload: no parent and no attach.
    return inflate(inflater, component);
  }

  public static ItemType4Binding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  @NonNull
  public static ItemType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_type_4 into root, attaching it only when attachToRoot is true,
    // and returns the runtime's binding cast to this type.
    return ViewDataBinding.<ItemType4Binding>inflateInternal(inflater, R.layout.item_type_4, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemType4Binding>inflateInternal(inflater, R.layout.item_type_4, null, false, component);
  }

  @Deprecated
  public static ItemType4Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from item_type_4, using the layout id to choose the binding.
    return (ItemType4Binding)bind(component, view, R.layout.item_type_4);
  }
}
