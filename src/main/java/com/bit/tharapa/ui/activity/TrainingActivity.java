/*
 * Training section on PageNavActivity's bottom navigation, with course, broadcast, enrollment and
 * home as top-level destinations, and a floating button hidden or shown by page load state.
 * attachHeader opens CourseFormActivity for the selected page under request code 5. When that form
 * returns RESULT_OK with data, the returned course is inserted at the top of the course list
 * fragment, if that fragment is the nav host's first child, and the list scrolls to it.
 */
package com.bit.tharapa.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.fragment.CourseListFragment;

import app.model.response.Course;
import app.databinding.FragmentCourseBinding;
import app.databinding.MainActivityBinding;
import app.ui.listeners.PageNavActivity;

import androidx.navigation.NavDestination;

public class TrainingActivity extends PageNavActivity implements CourseListFragment.OnCourseListListener {

    @Override
    public boolean onNavItemSelected(NavDestination item) {
        // Reports true only for the course destination.
        return item.getId() == R.id.nav_course;
    }

    @Override
    public void onLoadPage(int state) {
        // Any state above 0 hides the button; 0 or below shows it.
        if (state > 0) {
            ((MainActivityBinding) binding).fab.hide();
        } else {
            ((MainActivityBinding) binding).fab.show();
        }
    }

    @Override
    public void attachHeader(View view) {
        long pageId = selectedPageId;
        Intent intent = new Intent(this, CourseFormActivity.class);
        // Uses the key "EXTRA_FB_PAGE_ID" with a long value, without the package prefix used by
        // other screens' extras.
        intent.putExtra("EXTRA_FB_PAGE_ID", pageId);
        startActivityForResult(intent, 5);
        overridePendingTransition(R.anim.slide_up, R.anim.empty);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 5 matches the one used in attachHeader; any other result falls through to
        // super.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK && data != null) {
            Fragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

            // The nav host's first child fragment is taken as the one shown; with no host or no
            // children, frag is null.
            Fragment frag = navHost != null && !navHost.getChildFragmentManager().getFragments().isEmpty()
                    ? navHost.getChildFragmentManager().getFragments().get(0) : null;

            // If another destination is shown, the returned course is not inserted anywhere.
            if (frag instanceof CourseListFragment) {
                Course course = data.getParcelableExtra("extra.course");

                CourseListFragment fragment = (CourseListFragment) frag;
                fragment.courseAdapter.insert(course, 0);
                ((FragmentCourseBinding) fragment.binding).recyclerView.smoothScrollToPosition(0);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int getStartDestinationId() {
        // Returns a navigation graph resource id rather than a destination id.
        return R.navigation.training_navigation;
    }

    @Override
    public int[] getTopLevelDestinationIds() {
        return new int[]{R.id.nav_course, R.id.nav_broadcast, R.id.nav_enrollment, R.id.nav_home};
    }

    @Override
    public int getBottomMenuId() {
        return R.menu.bottom_menu_training;
    }
}
