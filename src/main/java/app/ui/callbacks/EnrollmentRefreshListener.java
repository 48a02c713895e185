package app.ui.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.EnrollmentBinding;
import app.request.EnrollListRequest;

import com.bit.tharapa.ui.fragment.EnrollmentFragment;

public final class EnrollmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final EnrollmentFragment enrollmentFragment;

   public EnrollmentRefreshListener(EnrollmentFragment enrollmentFragment) {
      this.enrollmentFragment = enrollmentFragment;
   }

   @Override
   public final void onRefresh() {
      EnrollmentFragment fragment = this.enrollmentFragment;
      ((EnrollmentBinding) fragment.binding).searchFilterView.reset();
      // The paginator is reset before its page is read, so the reload starts from the reset page.
      // The request carries no filter, as the filter view has just been reset.
      fragment.pagingScrollListener.reset();
      fragment.fetchEnrollments(fragment.pagingScrollListener.getPageCount(), new EnrollListRequest(fragment.getSelectedPageId()));
   }
}
