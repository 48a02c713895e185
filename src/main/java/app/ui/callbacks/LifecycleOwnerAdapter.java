/*
 * Exposes a Kotlin Function0 as a LifecycleOwner: each getLifecycle call invokes the function
 * again and casts its result to Lifecycle, so nothing is cached.
 */
package app.ui.callbacks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class LifecycleOwnerAdapter implements LifecycleOwner {
  public final Function0 function;

  public LifecycleOwnerAdapter(Function0 function) {
    this.function = function;
  }

  @Override
  public final Lifecycle getLifecycle() {
    Function0 function = this.function;
    return (Lifecycle) function.invoke();
  }
}
