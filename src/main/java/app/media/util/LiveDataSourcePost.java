package app.media.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads source.getValue() when run, not when built, so a later post forwards the value current at that
 * time.
 */
public final class LiveDataSourcePost implements Runnable {

  public final MediatorLiveData liveData;
  public final LiveData source;

  public LiveDataSourcePost(MediatorLiveData liveData, LiveData source) {
    this.liveData = liveData;
    this.source = source;
  }

  @Override
  public final void run() {
    MutableLiveData it = liveData;
    LiveData it2 = source;
    Intrinsics.checkNotNullParameter(it, "$mld");
    Intrinsics.checkNotNullParameter(it2, "$source");
    it.setValue(it2.getValue());
  }
}
