package app.ui.callbacks;

import kotlin.jvm.functions.Function0;

public final class FunctionLiveDataAdapter implements g.r.j_2 {
   public final Function0 function;

   public FunctionLiveDataAdapter(Function0 function) {
      this.function = function;
   }

   /**
    * Invokes the function on every call; a result that is not e_2 throws ClassCastException.
    */
   @Override
   public final g.r.e_2 c() {
      return (g.r.e_2) this.function.invoke();
   }
}
