/*
 * After a course delete returns, hides loading and removes the adapter row at the position
 * captured when the delete was confirmed.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.bit.tharapa.ui.fragment.CourseListFragment;

public final class CourseDeleteObserver implements Observer<Object> {
   public final CourseListFragment courseListFragment;
   public final int position;

   public CourseDeleteObserver(CourseListFragment courseListFragment, int position) {
      this.courseListFragment = courseListFragment;
      this.position = position;
   }

   @Override
   public final void onChanged(Object value) {
      this.courseListFragment.hideLoading();
      // The position is not checked again, so it relies on the list being unchanged since the
      // confirmation.
      this.courseListFragment.courseAdapter.removeAt(this.position);
   }
}
