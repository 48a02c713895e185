package app.livedata.single;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

// Passes each value set on it to the observers only once.
public class SingleLiveEvent<T> extends MutableLiveData<T> {

	/**
	 * setValue sets this flag and the first GatedObserver to see it clears it. All observers of this
	 * event share it.
	 */
	public final AtomicBoolean delivered = new AtomicBoolean(false);

	@Override
	public void observe(final LifecycleOwner owner, final Observer<? super T> observer) {
		if (hasActiveObservers()) {
			Timber.tag("SingleLiveEvent").w("Multiple observers registered but only one will be notified of changes.");
		}

		// Every observer is wrapped, so each setValue call reaches at most one observer.
		super.observe(owner, new GatedObserver(this, observer));
	}

	@Override
	public void setValue(T value) {
		delivered.set(true);
		super.setValue(value);
	}
}
