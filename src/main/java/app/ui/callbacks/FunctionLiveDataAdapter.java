package app.ui.callbacks;

import kotlin.jvm.functions.Function0;

public final class FunctionLiveDataAdapter implements androidx.lifecycle.LifecycleOwner {
   public final Function0 function;

   public FunctionLiveDataAdapter(Function0 function) {
      this.function = function;
   }

   /**
    * Invokes the function on every call; a result that is not a Lifecycle throws ClassCastException.
    */
   @Override
   public final androidx.lifecycle.Lifecycle getLifecycle() {
      return (androidx.lifecycle.Lifecycle) this.function.invoke();
   }
}
