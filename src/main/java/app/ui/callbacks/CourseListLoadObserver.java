/*
 * Applies one page of courses to the list. It hides loading, hides the keyboard after a non-empty
 * search result, records whether another page exists, and then either replaces or extends the
 * adapter's items.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import app.databinding.FragmentCourseBinding;
import app.model.response.PagingResponse;

import com.bit.tharapa.ui.customview.TrainingHeaderView;
import com.bit.tharapa.ui.fragment.CourseListFragment;

public final class CourseListLoadObserver implements Observer<Object> {
   public final CourseListFragment courseListFragment;

   public CourseListLoadObserver(CourseListFragment courseListFragment) {
      this.courseListFragment = courseListFragment;
   }

   @Override
   public final void onChanged(Object value) {
      CourseListFragment fragment = this.courseListFragment;
      PagingResponse response = (PagingResponse) value;
      fragment.hideLoading();
      boolean empty = response.getData().isEmpty();
      // The ViewUtils.hideKeyboard call is skipped on empty data or while the search filter is IDLE.
      if (!empty && ((FragmentCourseBinding) fragment.binding).searchFilterView.getState() != TrainingHeaderView.SearchState.IDLE) {
         app.util.ViewUtils.hideKeyboard(fragment.requireActivity());
      }
      // A non-null next page URL sets hasMore; a null URL marks this as the last page.
      fragment.hasMore = response.getNextPageUrl() != null;
      // Page 1 replaces every item, so a new search or a refresh drops old rows; any other page
      // appends, e.g. page 2 adds its rows after those of page 1.
      if (response.getCurrentPage() == 1) {
         fragment.courseAdapter.setItems(response.getData());
      } else {
         fragment.courseAdapter.addAll(response.getData());
      }
   }
}
