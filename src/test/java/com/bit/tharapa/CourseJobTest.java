/*
 * Drives the training screen's course list and the course form under Robolectric, against seeded
 * course records. The first test seeds two courses, then walks through search, refresh, creating a
 * course with images and a date, editing, toggling enrolment and deleting. After each step it
 * checks both the list rows and the stored records. The second test checks the form's input rules.
 * Each form is built from the intent the host started, so its result is handed back to the host
 * with receiveResult.
 */
package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.ui.activity.CourseFormActivity;
import com.bit.tharapa.ui.activity.TrainingActivity;
import com.bit.tharapa.ui.fragment.CourseListFragment;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.CourseFormBinding;
import app.databinding.CourseItemBinding;
import app.databinding.FragmentCourseBinding;
import app.ui.viewholder.BindingViewHolder;

/** Job 50: the training page's courses, from its host screen, against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class CourseJobTest extends TrainingSession {

    @Test
    public void coursesAreListedSearchedCreatedEditedOpenedForEnrolmentAndDeleted() throws Exception {
        // The later-created course is listed first. Fees show grouping for MMK and two decimals
        // for USD, so 150000 becomes 150,000 MMK and 12.5 becomes 12.50 USD.
        training.courses.add(course(9001, "Baking basics", 150000, "MMK", "2024-03-01 09:00:00"));
        training.courses.add(course(9002, "Knife skills", 12.5, "USD", "2024-04-01 09:00:00"));
        TrainingActivity host = openTrainingScreen();
        CourseListFragment list = courseList(host);
        assertNotNull(await(() -> list.courseAdapter.getItemCount() == 2 ? true : null));
        assertEquals(List.of("Knife skills", "Baking basics"), titles(list));
        assertEquals("12.50 USD", row(list, 0).tvPrice.getText().toString());
        assertEquals("150,000 MMK", row(list, 1).tvPrice.getText().toString());

        // Search by title, then pull to refresh for the whole list again.
        FragmentCourseBinding screen = (FragmentCourseBinding) list.binding;
        // The typed text is followed by the IME search action to run the search.
        screen.searchFilterView.searchEditText.setText("bak");
        screen.searchFilterView.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNotNull(await(() -> list.courseAdapter.getItemCount() == 1 ? true : null));
        assertEquals(List.of("Baking basics"), titles(list));
        // onRefresh is called directly, as a pull would, and brings back both courses even though
        // the search text is still set.
        list.onRefresh();
        assertNotNull(await(() -> list.courseAdapter.getItemCount() == 2 ? true : null));

        // A new course from the add button, with two images, a start date and fees.
        ((app.databinding.MainActivityBinding) host.binding).fab.performClick();
        // The add button starts the form; the test builds the form itself from that started
        // intent.
        Intent formIntent = await(() -> started(host, CourseFormActivity.class));
        CourseFormActivity form = Robolectric.buildActivity(CourseFormActivity.class, formIntent).setup().get();
        CourseFormBinding fields = form.viewBinding;
        fields.edName.setText("Sushi class");
        fields.edDuration.setText("6 weeks");
        fields.edLimit.setText("12");
        fields.edFees.setText("80000");
        // A day ten days ahead stays clear of the picker's lower bound of today.
        pickDate(form, LocalDate.now().plusDays(10));
        fields.edTime.setText("Sat 10:00");
        fields.edDescription1.setText("Rice, fish and knives.");
        fields.ivUploadImage.performClick();
        Intent picker = started(form, ImagePickerActivity.class);
        ArrayList<String> paths = new ArrayList<>(List.of(pickedImage("rice.png").getPath(), pickedImage("fish.png").getPath()));
        // The multiple-path extra carries both files, and the form must hold them as two stock
        // images before submitting.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra.multiple_file_paths", paths));
        assertNotNull(await(() -> form.stockImages.size() == 2 ? true : null));
        fields.btnSubmit.performClick();
        assertNotNull(await(() -> form.isFinishing() ? true : null));
        // The form's result is delivered under the intent the host started it with, which puts the
        // new course at the top of the list.
        shadowOf(host).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertEquals(List.of("Sushi class", "Knife skills", "Baking basics"), titles(list));
        assertEquals("80,000 MMK", row(list, 0).tvPrice.getText().toString());
        assertEquals(LocalDate.now().plusDays(10).toString(), row(list, 0).tvStartDate.getText().toString());
        // The new record is appended after the two seeded ones, at index 2, and stores the start
        // date with a midnight time.
        JsonObject saved = training.courses.get(2);
        assertEquals("Sushi class", saved.get("title").getAsString());
        assertEquals(2, saved.getAsJsonArray("images").size());
        assertEquals(LocalDate.now().plusDays(10) + " 00:00:00", saved.get("starting_date").getAsString());

        // Editing the row: the form comes filled in, and the new fees replace the row.
        row(list, 2).getRoot().performClick();
        Intent editIntent = await(() -> started(host, CourseFormActivity.class));
        CourseFormActivity edit = Robolectric.buildActivity(CourseFormActivity.class, editIntent).setup().get();
        assertEquals("Baking basics", edit.viewBinding.edName.getText().toString());
        assertEquals("2030-01-15", edit.viewBinding.edDate.getText().toString());
        edit.viewBinding.edFees.setText("175000");
        edit.viewBinding.btnSubmit.performClick();
        assertNotNull(await(() -> edit.isFinishing() ? true : null));
        shadowOf(host).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("175,000 MMK", row(list, 2).tvPrice.getText().toString());
        // The edit changes the row in place and record 0, since records keep their insertion
        // order.
        assertEquals(175000, training.courses.get(0).get("fees").getAsDouble(), 0);

        // The switch opens and stops enrolment.
        row(list, 1).switchEnroll.performClick();
        assertNotNull(await(() -> training.courses.get(1).get("allow_enroll").getAsInt() == 1 ? true : null));
        row(list, 1).switchEnroll.performClick();
        assertNotNull(await(() -> training.courses.get(1).get("allow_enroll").getAsInt() == 0 ? true : null));

        // Deleting asks first.
        row(list, 1).ivDelete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog removes both the row and the record, leaving the new course and
        // the edited one.
        assertNotNull(await(() -> list.courseAdapter.getItemCount() == 2 ? true : null));
        assertEquals(List.of("Sushi class", "Baking basics"), titles(list));
        assertEquals(2, training.courses.size());
    }

    @Test
    public void theFormRefusesAnEmptyTitleDropsALeadingZeroFeeAndPicksNoPastDay() throws Exception {
        TrainingActivity host = openTrainingScreen();
        ((app.databinding.MainActivityBinding) host.binding).fab.performClick();
        Intent formIntent = await(() -> started(host, CourseFormActivity.class));
        CourseFormActivity form = Robolectric.buildActivity(CourseFormActivity.class, formIntent).setup().get();
        CourseFormBinding fields = form.viewBinding;

        // The fee field drops a lone leading zero as it is set, but keeps zeros that follow
        // another digit.
        fields.edFees.setText("0");
        assertEquals("", fields.edFees.getText().toString());
        fields.edFees.setText("5000");
        assertEquals("5000", fields.edFees.getText().toString());

        DatePickerDialog picker = openDatePicker(form);
        Calendar today = Calendar.getInstance();
        today.add(Calendar.MINUTE, -1);
        // The minimum date must be no earlier than a minute ago, so no past day can be picked; the
        // minute of slack covers time spent opening the dialog.
        assertTrue(picker.getDatePicker().getMinDate() >= today.getTimeInMillis());
        // updateDate counts months from 0, so 1 is February, which the field shows as 02.
        picker.updateDate(2031, 1, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("2031-02-07", fields.edDate.getText().toString());

        // With an empty title, submit puts an error on the title layout, leaves the button visible
        // and stores nothing.
        fields.btnSubmit.performClick();
        assertEquals("Course title is required!", fields.edtLayoutTitle.getError().toString());
        idleFor(java.time.Duration.ofMillis(300));
        assertEquals(View.VISIBLE, fields.btnSubmit.getVisibility());
        assertEquals(0, training.courses.size());
    }

    /**
     * Builds a course record in the shape the list reads. It has a fixed future start date,
     * enrolment off, and one image URL named after the id.
     */
    static JsonObject course(long id, String title, double fees, String currency, String createdAt) {
        JsonObject course = new JsonObject();
        course.addProperty("id", id);
        course.addProperty("fb_page_id", TRAINING_FB_PAGE_ID);
        course.addProperty("title", title);
        course.addProperty("duration", "4 weeks");
        course.addProperty("class_time", "Sun 9:00");
        course.addProperty("description1", "Hands-on lessons.");
        course.addProperty("currency", currency);
        course.addProperty("fees", fees);
        course.addProperty("student_limit", 20);
        course.addProperty("allow_enroll", 0);
        course.addProperty("starting_date", "2030-01-15 00:00:00");
        JsonArray images = new JsonArray();
        images.add("http://127.0.0.1:8080/api/uploads/" + id + ".png");
        course.add("images", images);
        course.addProperty("created_at", createdAt);
        course.addProperty("updated_at", createdAt);
        course.addProperty("deleted", 0);
        course.addProperty("test", 0);
        return course;
    }

    /**
     * Casts the nav host's first child fragment, so this fails if any other screen is showing.
     */
    static CourseListFragment courseList(TrainingActivity host) {
        NavHostFragment nav = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (CourseListFragment) nav.getChildFragmentManager().getFragments().get(0);
    }

    /** Touches the calendar icon at the end of the date field, which opens the date picker. */
    static DatePickerDialog openDatePicker(CourseFormActivity form) {
        View date = form.viewBinding.edDate;
        long now = SystemClock.uptimeMillis();
        // A down event 2 px inside the field's right edge and 5 px down lands on the end icon,
        // which opens the picker.
        date.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, date.getRight() - 2, 5, 0));
        return (DatePickerDialog) ShadowDialog.getLatestDialog();
    }

    static void pickDate(CourseFormActivity form, LocalDate day) {
        DatePickerDialog picker = openDatePicker(form);
        // LocalDate numbers months 1 to 12 and the picker 0 to 11, hence the minus one.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date callback write the field before the caller reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static List<String> titles(CourseListFragment list) {
        List<String> titles = new ArrayList<>();
        // Each title is read through row, which scrolls to its position, so rows off screen are
        // read too.
        for (int i = 0; i < list.courseAdapter.getItemCount(); i++) {
            titles.add(row(list, i).txtCourseName.getText().toString());
        }
        return titles;
    }

    static CourseItemBinding row(CourseListFragment list, int position) {
        RecyclerView view = ((FragmentCourseBinding) list.binding).recyclerView;
        // Lays the list out before and after scrolling, so a holder is bound at that position when
        // it is looked up.
        QAndAJobTest.layOut(view);
        view.scrollToPosition(position);
        QAndAJobTest.layOut(view);
        return (CourseItemBinding) ((BindingViewHolder) view.findViewHolderForAdapterPosition(position)).binding;
    }
}
