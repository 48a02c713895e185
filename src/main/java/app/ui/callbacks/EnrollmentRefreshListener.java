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
      ((EnrollmentBinding) fragment.binding).searchFilterView.clear();
      // The paginator is reset before its page is read, so the reload starts from the reset page.
      // getFilter is read after the filter view is cleared.
      fragment.paginator.reset();
      fragment.loadEnrollments(fragment.paginator.getPage(), new EnrollListRequest(fragment.getFilter()));
   }
}
