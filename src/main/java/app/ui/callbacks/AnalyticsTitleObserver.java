/*
 * Passes each emitted value, cast to String, to AnalyticsFragment.onResult.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.bit.tharapa.ui.fragment.AnalyticsFragment;

public final class AnalyticsTitleObserver implements Observer<Object> {
   public final AnalyticsFragment analyticsFragment;

   public AnalyticsTitleObserver(AnalyticsFragment analyticsFragment) {
      this.analyticsFragment = analyticsFragment;
   }

   @Override
   public final void onChanged(Object value) {
      // A null value passes the cast unchanged; a value of any other type throws
      // ClassCastException.
      this.analyticsFragment.onResult((String) value);
   }
}
