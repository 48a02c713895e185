/*
 * Observer for the third of four LiveData sources combined into a MediatorLiveData. It shares Ref
 * flags and value holders with CombineOnFirst, CombineOnSecond and CombineOnFour. On every change
 * it saves its value and marks itself emitted. If the other three have also emitted, it passes all
 * four latest values, in source order, to combineFunction and sets the result. Emission order does
 * not matter; after the first combination, every later change from any source triggers another.
 */
package app.media.util;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CombineOnThird implements Observer {

  /**
   * Share these Ref instances with the three sibling observers; separate copies mean the other
   * flags stay false, and nothing is emitted.
   */
  public final Ref.BooleanRef thirdEmitted;
  public final Ref.ObjectRef thirdValue;
  public final Ref.BooleanRef firstEmitted;
  public final Ref.BooleanRef secondEmitted;
  public final Ref.BooleanRef fourEmitted;
  public final MediatorLiveData finalLiveData;
  public final Function4 combineFunction;
  public final Ref.ObjectRef firstValue;
  public final Ref.ObjectRef secondValue;
  public final Ref.ObjectRef fourValue;

  public CombineOnThird(Ref.BooleanRef thirdEmitted, Ref.ObjectRef thirdValue, Ref.BooleanRef firstEmitted,
      Ref.BooleanRef secondEmitted, Ref.BooleanRef fourEmitted, MediatorLiveData finalLiveData,
      Function4 combineFunction, Ref.ObjectRef firstValue, Ref.ObjectRef secondValue,
      Ref.ObjectRef fourValue) {
    this.thirdEmitted = thirdEmitted;
    this.thirdValue = thirdValue;
    this.firstEmitted = firstEmitted;
    this.secondEmitted = secondEmitted;
    this.fourEmitted = fourEmitted;
    this.finalLiveData = finalLiveData;
    this.combineFunction = combineFunction;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.fourValue = fourValue;
  }

  @Override
  public final void onChanged(Object it) {
    Ref.BooleanRef thirdEmitted = this.thirdEmitted;
    Ref.ObjectRef thirdValue = this.thirdValue;
    Ref.BooleanRef firstEmitted = this.firstEmitted;
    Ref.BooleanRef secondEmitted = this.secondEmitted;
    Ref.BooleanRef fourEmitted = this.fourEmitted;
    MutableLiveData finalLiveData = this.finalLiveData;
    Function4 combineFunction = this.combineFunction;
    Ref.ObjectRef firstValue = this.firstValue;
    Ref.ObjectRef secondValue = this.secondValue;
    Ref.ObjectRef fourValue = this.fourValue;
    Intrinsics.checkNotNullParameter(thirdEmitted, "$thirdEmitted");
    Intrinsics.checkNotNullParameter(thirdValue, "$thirdValue");
    Intrinsics.checkNotNullParameter(firstEmitted, "$firstEmitted");
    Intrinsics.checkNotNullParameter(secondEmitted, "$secondEmitted");
    Intrinsics.checkNotNullParameter(fourEmitted, "$fourEmitted");
    Intrinsics.checkNotNullParameter(finalLiveData, "$finalLiveData");
    Intrinsics.checkNotNullParameter(combineFunction, "$combineFunction");
    Intrinsics.checkNotNullParameter(firstValue, "$firstValue");
    Intrinsics.checkNotNullParameter(secondValue, "$secondValue");
    Intrinsics.checkNotNullParameter(fourValue, "$fourValue");
    // Recorded before the check so that a sibling firing later picks up this value, even when this
    // call does not emit.
    thirdEmitted.element = true;
    thirdValue.element = it;
    // Suppose the sources fire in the order first, fourth, second, third: the earlier calls only
    // store, and this call finds the flags of the first, second and fourth sources set and emits.
    if (firstEmitted.element && secondEmitted.element && fourEmitted.element) {
      // The arguments are taken in source order, first to fourth, regardless of which source fired
      // last.
      Object v1 = firstValue.element;
      // checkNotNull throws on null, so a source that emits null stops the combination with an
      // exception.
      Intrinsics.checkNotNull(v1);
      Object v2 = secondValue.element;
      Intrinsics.checkNotNull(v2);
      Object v3 = thirdValue.element;
      Intrinsics.checkNotNull(v3);
      Object v4 = fourValue.element;
      Intrinsics.checkNotNull(v4);
      // Must run on the main thread, as LiveData.setValue requires.
      finalLiveData.setValue(combineFunction.invoke(v1, v2, v3, v4));
    }
  }
}
