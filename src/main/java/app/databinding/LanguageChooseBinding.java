/*
 * Abstract data-binding base for the language-choice item layout, holding nine typed child views
 * that a concrete subclass resolves and passes in. The static inflate and bind overloads funnel
 * into ViewDataBinding's inflateInternal and bind with this layout's id, which choose the concrete
 * binding and return it typed as this class. The overloads that take a component are deprecated,
 * and the others forward to them with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bit.tharapa.R;

public abstract class LanguageChooseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonOne;

  @NonNull
  public final LinearLayout buttonThree;

  @NonNull
  public final LinearLayout buttonTwo;

  @NonNull
  public final LinearLayout buttonVerticalHolder;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final FrameLayout holder;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView thirdTitle;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed local fields; the view
   * arguments are stored as given, so the subclass must pass them already resolved from the tree.
   */
  public LanguageChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonOne, LinearLayout buttonThree, LinearLayout buttonTwo,
      LinearLayout buttonVerticalHolder, TextView firstTitle, FrameLayout holder,
      TextView languageTitle, TextView secondTitle, TextView thirdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.buttonVerticalHolder = buttonVerticalHolder;
    this.firstTitle = firstTitle;
    this.holder = holder;
    this.languageTitle = languageTitle;
    this.secondTitle = secondTitle;
    this.thirdTitle = thirdTitle;
  }

  @NonNull
  public static LanguageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Forwards with a null component to the four-argument overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToParent, null);
  }

  @NonNull
  public static LanguageChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument Object overload, so no parent is involved and the view is not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LanguageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which binding the framework builds; the result is returned typed as this
    // abstract class.
    return ViewDataBinding.<LanguageChooseBinding>inflateInternal(inflater, R.layout.item_language_choose, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LanguageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguageChooseBinding>inflateInternal(inflater, R.layout.item_language_choose, null, false, component);
  }

  public static LanguageChooseBinding bind(@NonNull View view) {
    // Forwards with a null component to the deprecated overload below.
    return bind(view, null);
  }

  @Deprecated
  public static LanguageChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast to this class.
    return (LanguageChooseBinding)bind(component, view, R.layout.item_language_choose);
  }
}
