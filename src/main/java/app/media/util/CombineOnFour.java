/*
 * Observer for the fourth of four LiveData sources merged into one MediatorLiveData. It works with
 * CombineOnFirst, CombineOnSecond and CombineOnThird through shared Ref flags and value holders.
 * Each observer stores its own latest value and marks itself emitted, and whichever one fires when
 * the other three are already marked calls combineFunction with the values in first-to-fourth
 * order. Once all four have fired, every further change from any source emits a fresh combination.
 */
package app.media.util;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CombineOnFour implements Observer {

  /**
   * All of these Refs must be shared with the three sibling observers; a private copy leaves the
   * other flags false, and the combination never fires.
   */
  public final Ref.BooleanRef fourEmitted;
  public final Ref.ObjectRef fourValue;
  public final Ref.BooleanRef firstEmitted;
  public final Ref.BooleanRef secondEmitted;
  public final Ref.BooleanRef thirdEmitted;
  public final MediatorLiveData finalLiveData;
  public final Function4 combineFunction;
  public final Ref.ObjectRef firstValue;
  public final Ref.ObjectRef secondValue;
  public final Ref.ObjectRef thirdValue;

  public CombineOnFour(Ref.BooleanRef fourEmitted, Ref.ObjectRef fourValue, Ref.BooleanRef firstEmitted,
      Ref.BooleanRef secondEmitted, Ref.BooleanRef thirdEmitted, MediatorLiveData finalLiveData,
      Function4 combineFunction, Ref.ObjectRef firstValue, Ref.ObjectRef secondValue,
      Ref.ObjectRef thirdValue) {
    this.fourEmitted = fourEmitted;
    this.fourValue = fourValue;
    this.firstEmitted = firstEmitted;
    this.secondEmitted = secondEmitted;
    this.thirdEmitted = thirdEmitted;
    this.finalLiveData = finalLiveData;
    this.combineFunction = combineFunction;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
  }

  @Override
  public final void onChanged(Object it) {
    Ref.BooleanRef fourEmitted = this.fourEmitted;
    Ref.ObjectRef fourValue = this.fourValue;
    Ref.BooleanRef firstEmitted = this.firstEmitted;
    Ref.BooleanRef secondEmitted = this.secondEmitted;
    Ref.BooleanRef thirdEmitted = this.thirdEmitted;
    MutableLiveData finalLiveData = this.finalLiveData;
    Function4 combineFunction = this.combineFunction;
    Ref.ObjectRef firstValue = this.firstValue;
    Ref.ObjectRef secondValue = this.secondValue;
    Ref.ObjectRef thirdValue = this.thirdValue;
    Intrinsics.checkNotNullParameter(fourEmitted, "$fourEmitted");
    Intrinsics.checkNotNullParameter(fourValue, "$fourValue");
    Intrinsics.checkNotNullParameter(firstEmitted, "$firstEmitted");
    Intrinsics.checkNotNullParameter(secondEmitted, "$secondEmitted");
    Intrinsics.checkNotNullParameter(thirdEmitted, "$thirdEmitted");
    Intrinsics.checkNotNullParameter(finalLiveData, "$finalLiveData");
    Intrinsics.checkNotNullParameter(combineFunction, "$combineFunction");
    Intrinsics.checkNotNullParameter(firstValue, "$firstValue");
    Intrinsics.checkNotNullParameter(secondValue, "$secondValue");
    Intrinsics.checkNotNullParameter(thirdValue, "$thirdValue");
    // Storing before checking means a sibling that fires later sees this value even when this call
    // does not emit.
    fourEmitted.element = true;
    fourValue.element = it;
    // Suppose the order is first, second, third, fourth: the earlier calls only record, and this
    // one sees three set flags and emits.
    if (firstEmitted.element && secondEmitted.element && thirdEmitted.element) {
      // The arguments go in source order, not in the order the sources fired, so combineFunction
      // always receives the first source's value as its first argument.
      Object v1 = firstValue.element;
      // checkNotNull throws NullPointerException when a stored value is null, so a source that
      // emits null breaks the combination.
      Intrinsics.checkNotNull(v1);
      Object v2 = secondValue.element;
      Intrinsics.checkNotNull(v2);
      Object v3 = thirdValue.element;
      Intrinsics.checkNotNull(v3);
      Object v4 = fourValue.element;
      Intrinsics.checkNotNull(v4);
      // LiveData.setValue must be called on the main thread.
      finalLiveData.setValue(combineFunction.invoke(v1, v2, v3, v4));
    }
  }
}
