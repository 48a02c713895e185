/*
 * Applies one page of enrollment results to the enrollment screen. It hides progress and hides the
 * keyboard for a non-empty filtered result. It records whether this was the last page, then either
 * replaces the adapter's items for page 1 or appends them. The page number is captured with the
 * request, so each response is placed by the page it asked for.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.customview.TrainingHeaderView;
import com.bit.tharapa.ui.fragment.EnrollmentFragment;

import app.databinding.EnrollmentBinding;
import app.model.response.PagingResponse;

public final class EnrollmentListObserver implements androidx.lifecycle.Observer {
    public final EnrollmentFragment fragment;
    public final int page;

    @Override
    public final void onChanged(Object obj) {
        EnrollmentFragment enrollmentFragment = this.fragment;
        int page = this.page;
        PagingResponse pagingResponse = (PagingResponse) obj;
        enrollmentFragment.hideProgress();
        // getData is dereferenced directly, so a response with null data throws here.
        if (!pagingResponse.getData().isEmpty()) {
            // ViewUtils.hideKeyboard runs only for non-empty results while a filter is active, meaning not IDLE.
            if ((((EnrollmentBinding) enrollmentFragment.binding).searchFilterView.getState() == TrainingHeaderView.SearchState.IDLE ? 1 : 0) == 0) {
                app.util.ViewUtils.hideKeyboard(enrollmentFragment.requireActivity());
            }
        }
        // endReached is set again from every response, so a later page 1 that has a next page URL
        // turns it back to false.
        enrollmentFragment.endReached = pagingResponse.getNextPageUrl() == null;
        if (page == 1) {
            enrollmentFragment.adapter.setItems(pagingResponse.getData());
        } else {
            enrollmentFragment.adapter.addAll(pagingResponse.getData());
        }
    }

    public EnrollmentListObserver(EnrollmentFragment enrollmentFragment, int page) {
        this.fragment = enrollmentFragment;
        this.page = page;
    }
}
