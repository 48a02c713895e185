/*
 * Wraps an observer so that a value reaches it only while the delivered flag shared across its
 * SingleLiveEvent is still set.
 */
package app.livedata.single;

import androidx.lifecycle.Observer;

public final class GatedObserver implements Observer {

  public final SingleLiveEvent event;
  public final Observer observer;

  public GatedObserver(SingleLiveEvent event, Observer observer) {
    this.event = event;
    this.observer = observer;
  }

  @Override
  public final void onChanged(Object it) {
    SingleLiveEvent event = this.event;
    Observer observer = this.observer;
    // The atomic test-and-clear lets only the first wrapper seeing a value pass it on. A
    // redelivery of the same value, for example on lifecycle restart, finds the flag already
    // false.
    if (event.delivered.compareAndSet(true, false)) {
      observer.onChanged(it);
    }
  }
}
