/*
 * Runs when the course delete confirmation is accepted. It closes the dialog, shows a progress
 * message and sends the course's delete request through the fragment's repository. Errors go to
 * CourseSaveCallback, and the result goes to CourseDeleteObserver, which removes the row at the
 * captured position.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import app.model.response.Course;

import com.bit.tharapa.ui.fragment.CourseListFragment;

public final class CourseDeleteConfirmListener implements DialogInterface.OnClickListener {
   public final CourseListFragment courseListFragment;
   public final Course course;
   public final int position;

   public CourseDeleteConfirmListener(CourseListFragment courseListFragment, Course course, int position) {
      this.courseListFragment = courseListFragment;
      this.course = course;
      this.position = position;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      CourseListFragment fragment = this.courseListFragment;
      // The dialog is closed before the progress message is shown and the request is sent.
      dialogInterface.dismiss();
      fragment.showProgress("Loading... Please wait");
      fragment.repository.manageCourse(this.course.toDeleteRequest(), new CourseSaveCallback(fragment)).observe(fragment.getViewLifecycleOwner(), new CourseDeleteObserver(fragment, this.position));
   }
}
