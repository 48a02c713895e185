package app.media.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads source.d() when run, not when built, so a later post forwards the value current at that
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
    Intrinsics.e(it, "$mld");
    Intrinsics.e(it2, "$source");
    it.k(it2.d());
  }
}
