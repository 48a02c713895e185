/*
 * Observer for the first of four LiveData sources combined into one MediatorLiveData. It shares
 * its Ref holders with CombineOnSecond, CombineOnThird and CombineOnFour. Each of the four records
 * its own flag and latest value, then emits combineFunction(v1, v2, v3, v4) once all four flags
 * are set, whatever order the sources fired in. After that, every new value from any source emits
 * again with the latest four values.
 */
package app.media.util;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CombineOnFirst implements Observer {

  /**
   * The Ref holders must be the same instances given to the three sibling observers. Separate
   * copies would keep the other flags false, and nothing would ever be emitted.
   */
  public final Ref.BooleanRef firstEmitted;
  public final Ref.ObjectRef firstValue;
  public final Ref.BooleanRef secondEmitted;
  public final Ref.BooleanRef thirdEmitted;
  public final Ref.BooleanRef fourEmitted;
  public final MediatorLiveData finalLiveData;
  public final Function4 combineFunction;
  public final Ref.ObjectRef secondValue;
  public final Ref.ObjectRef thirdValue;
  public final Ref.ObjectRef fourValue;

  public CombineOnFirst(Ref.BooleanRef firstEmitted, Ref.ObjectRef firstValue, Ref.BooleanRef secondEmitted,
      Ref.BooleanRef thirdEmitted, Ref.BooleanRef fourEmitted, MediatorLiveData finalLiveData,
      Function4 combineFunction, Ref.ObjectRef secondValue, Ref.ObjectRef thirdValue,
      Ref.ObjectRef fourValue) {
    this.firstEmitted = firstEmitted;
    this.firstValue = firstValue;
    this.secondEmitted = secondEmitted;
    this.thirdEmitted = thirdEmitted;
    this.fourEmitted = fourEmitted;
    this.finalLiveData = finalLiveData;
    this.combineFunction = combineFunction;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourValue = fourValue;
  }

  @Override
  public final void onChanged(Object it) {
    Ref.BooleanRef firstEmitted = this.firstEmitted;
    Ref.ObjectRef firstValue = this.firstValue;
    Ref.BooleanRef secondEmitted = this.secondEmitted;
    Ref.BooleanRef thirdEmitted = this.thirdEmitted;
    Ref.BooleanRef fourEmitted = this.fourEmitted;
    MutableLiveData finalLiveData = this.finalLiveData;
    Function4 combineFunction = this.combineFunction;
    Ref.ObjectRef secondValue = this.secondValue;
    Ref.ObjectRef thirdValue = this.thirdValue;
    Ref.ObjectRef fourValue = this.fourValue;
    Intrinsics.checkNotNullParameter(firstEmitted, "$firstEmitted");
    Intrinsics.checkNotNullParameter(firstValue, "$firstValue");
    Intrinsics.checkNotNullParameter(secondEmitted, "$secondEmitted");
    Intrinsics.checkNotNullParameter(thirdEmitted, "$thirdEmitted");
    Intrinsics.checkNotNullParameter(fourEmitted, "$fourEmitted");
    Intrinsics.checkNotNullParameter(finalLiveData, "$finalLiveData");
    Intrinsics.checkNotNullParameter(combineFunction, "$combineFunction");
    Intrinsics.checkNotNullParameter(secondValue, "$secondValue");
    Intrinsics.checkNotNullParameter(thirdValue, "$thirdValue");
    Intrinsics.checkNotNullParameter(fourValue, "$fourValue");
    // The value and flag are stored before the check so that a sibling firing later can use this
    // value, even when this call emits nothing.
    firstEmitted.element = true;
    firstValue.element = it;
    // Suppose the sources fire in the order second, third, fourth, first: the first three calls
    // only store, and this call finds the other three flags set and emits.
    if (secondEmitted.element && thirdEmitted.element && fourEmitted.element) {
      Object v1 = it;
      // A null value from any source makes checkNotNull throw, so every source must emit non-null
      // values once combined.
      Intrinsics.checkNotNull(v1);
      Object v2 = secondValue.element;
      Intrinsics.checkNotNull(v2);
      Object v3 = thirdValue.element;
      Intrinsics.checkNotNull(v3);
      Object v4 = fourValue.element;
      Intrinsics.checkNotNull(v4);
      // setValue must run on the main thread, as LiveData requires.
      finalLiveData.setValue(combineFunction.invoke(v1, v2, v3, v4));
    }
  }
}
