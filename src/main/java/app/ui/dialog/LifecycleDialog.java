/*
 * Gives a Dialog its own LifecycleRegistry so that LiveData and other lifecycle-aware code can
 * observe it. Create and start are reported in the matching callbacks, and pause and stop before
 * the dialog's own stop. Resume and destroy are posted to the main looper.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class LifecycleDialog extends Dialog implements LifecycleOwner {
  public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
  public Handler mainHandler = new Handler(Looper.getMainLooper());

  @Override
  public Lifecycle getLifecycle() {
    return lifecycleRegistry;
  }

  public LifecycleDialog(Context context) {
    super(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
  }

  @Override
  public void onStart() {
    super.onStart();
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    // The next lifecycle event is dispatched after this callback returns
    mainHandler.post(new ResumeLifecycleTask(this));
  }

  @Override
  public void onStop() {
    // ON_PAUSE is sent first so that observers see RESUMED to STARTED before STARTED to CREATED,
    // and both happen before super.onStop.
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    super.onStop();
    // Destroy is posted rather than sent here, so it runs only after onStop and the rest of the
    // current dismissal have returned.
    mainHandler.post(new DestroyLifecycleTask(this));
  }
}
