package app.livedata.single;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands each value from the observed source to liveData.setValue without changing or filtering it.
 */
public final class ValueForwardObserver implements Observer {

  public final MediatorLiveData liveData;

  public ValueForwardObserver(MediatorLiveData liveData) {
    this.liveData = liveData;
  }

  @Override
  public final void onChanged(Object it) {
    MutableLiveData it2 = liveData;
    Intrinsics.checkNotNullParameter(it2, "$finalLiveData");
    it2.setValue(it);
  }
}
