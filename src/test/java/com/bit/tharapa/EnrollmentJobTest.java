/*
 * Drives the training screen's enrolment list and the enrolment detail screen under Robolectric,
 * with one course and two enrolments added to training's lists before the screen opens. The first
 * test reaches the list through the bottom navigation, searches it and taps a row. The second
 * hands a push message to the messaging service and opens the detail from the notification's
 * pending intent. Both end in assertShows, while enrollments, names and row reach into the list
 * fragment's views so the tests can read what each row displays.
 */
package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.service.CloudMessagingService;
import com.bit.tharapa.ui.activity.EnrollDetailActivity;
import com.bit.tharapa.ui.activity.TrainingActivity;
import com.bit.tharapa.ui.fragment.EnrollmentFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.EnrollmentBinding;
import app.databinding.EnrollmentDetailBinding;
import app.databinding.EnrollmentItemBinding;
import app.databinding.MainActivityBinding;
import app.ui.viewholder.BindingViewHolder;

/** Job 51: the training page's enrolments and one enrolment's detail, from the list and from the "enroll" push. */
@RunWith(RobolectricTestRunner.class)
public class EnrollmentJobTest extends TrainingSession {

    @Test
    public void theEnrolmentsTabListsSearchesAndOpensAnEnrolment() throws Exception {
        // Both enrolments carry training_id 9001, so this course supplies the course name that
        // their rows and the detail show.
        training.courses.add(CourseJobTest.course(9001, "Baking basics", 150000, "MMK", "2024-03-01 09:00:00"));
        training.enrollments.add(enrollment(9101, "Mya Mya", "mya@example.com", "2024-05-02 10:00:00"));
        training.enrollments.add(enrollment(9102, "Ko Ko", "koko@example.com", "2024-06-10 16:30:00"));
        TrainingActivity host = openTrainingScreen();
        ((MainActivityBinding) host.binding).bttmNav.setSelectedItemId(R.id.nav_enrollment);
        // enrollments returns null until the nav host's first child is an EnrollmentFragment, so
        // await keeps going until the tab switch has taken effect.
        EnrollmentFragment list = await(() -> enrollments(host));
        // The ternary turns the count check into null or a value, the form await is handed here,
        // because the list may still be empty when the fragment first appears.
        assertNotNull(await(() -> list.adapter.getItemCount() == 2 ? true : null));
        // Ko Ko, created 2024-06-10, comes before Mya Mya, created 2024-05-02, so the list is
        // expected newest first.
        assertEquals(List.of("Ko Ko", "Mya Mya"), names(list));
        assertEquals("Baking basics", row(list, 1).tvTraining.getText().toString());
        // Only the date part of created_at 2024-05-02 10:00:00 is shown.
        assertEquals("2024-05-02", row(list, 1).tvOrderDate.getText().toString());

        EnrollmentBinding screen = (EnrollmentBinding) list.binding;
        screen.searchFilterView.searchEditText.setText("mya");
        // After the IME search action, "mya" must leave one row, Mya Mya; the count is awaited
        // because the filtered list may come later than the action.
        screen.searchFilterView.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNotNull(await(() -> list.adapter.getItemCount() == 1 ? true : null));
        assertEquals(List.of("Mya Mya"), names(list));

        // After filtering, position 0 is Mya Mya, so the detail opened should be hers.
        row(list, 0).getRoot().performClick();
        // The click's intent is awaited rather than read once, since the start may follow the
        // click only after further main looper work.
        Intent detail = await(() -> started(host, EnrollDetailActivity.class));
        // The detail activity is built from that intent alone, so what it shows must come from the
        // intent's contents or from what the activity loads itself.
        EnrollDetailActivity activity = Robolectric.buildActivity(EnrollDetailActivity.class, detail).setup().get();
        assertShows(activity, "Mya Mya", "mya@example.com", "Baking basics", "2024-05-02");
    }

    @Test
    public void theEnrollPushOpensThatEnrolmentLoadedFromTheServer() throws Exception {
        training.courses.add(CourseJobTest.course(9001, "Baking basics", 150000, "MMK", "2024-03-01 09:00:00"));
        training.enrollments.add(enrollment(9101, "Mya Mya", "mya@example.com", "2024-05-02 10:00:00"));
        training.enrollments.add(enrollment(9102, "Ko Ko", "koko@example.com", "2024-06-10 16:30:00"));
        openTrainingScreen();

        // setupService creates the service and runs its onCreate, as a real delivery would before
        // onMessageReceived.
        CloudMessagingService service = Robolectric.setupService(CloudMessagingService.class);
        // noti_type enroll picks the enrolment path; enrolls_id 9101 names Mya Mya's enrolment,
        // and the two page ids tie the push to the training page opened above.
        service.onMessageReceived(new RemoteMessage.Builder("tharapa@fcm").addData("noti_type", "enroll")
                .addData("title", "New enrolment").addData("body", "Mya Mya enrolled in Baking basics")
                .addData("enrolls_id", "9101").addData("training_id", "9001")
                .addData("fb_page_id", String.valueOf(TRAINING_FB_PAGE_ID)).addData("page_id", String.valueOf(training.id))
                .build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = null;
        // Every notification is scanned and the last one titled New enrolment is kept;
        // String.valueOf turns a missing title into the text "null" instead of throwing.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if ("New enrolment".equals(String.valueOf(shadowOf(notification).getContentTitle()))) {
                shown = notification;
            }
        }
        assertNotNull(shown);
        // getSavedIntent gives the intent wrapped in the notification's PendingIntent, which is
        // what a tap would launch.
        Intent detail = shadowOf(shown.contentIntent).getSavedIntent();
        EnrollDetailActivity activity = Robolectric.buildActivity(EnrollDetailActivity.class, detail).setup().get();
        // The detail fills in only after loading enrolment 9101 from the server, so the name
        // field's length is awaited before the values are compared.
        assertNotNull(await(() -> ((EnrollmentDetailBinding) activity.binding).tvUserName.length() > 0 ? true : null));
        assertShows(activity, "Mya Mya", "mya@example.com", "Baking basics", "2024-05-02");
    }

    /**
     * Compares the four text fields of the detail layout with the expected values; the list path
     * and the push path both use it, so both must render the same enrolment alike.
     */
    static void assertShows(EnrollDetailActivity activity, String name, String email, String course, String date) {
        EnrollmentDetailBinding shown = (EnrollmentDetailBinding) activity.binding;
        assertEquals(name, shown.tvUserName.getText().toString());
        assertEquals(email, shown.tvUserEmail.getText().toString());
        assertEquals(course, shown.tvCourse.getText().toString());
        assertEquals(date, shown.tvDate.getText().toString());
    }

    /**
     * Builds one enrolment as the server's data holds it, always tied to training 9001.
     */
    static JsonObject enrollment(long id, String name, String email, String createdAt) {
        JsonObject enrollment = new JsonObject();
        enrollment.addProperty("id", id);
        enrollment.addProperty("name", name);
        // The phone is derived from the id: for 9101, 700000000 + 9101 = 700009101, giving
        // "09700009101".
        enrollment.addProperty("phone", "09" + (700000000 + id));
        enrollment.addProperty("email", email);
        enrollment.addProperty("training_id", 9001);
        enrollment.addProperty("created_at", createdAt);
        return enrollment;
    }

    /**
     * Returns the nav host's first child fragment when it is an EnrollmentFragment, and null when
     * there is no child yet or it is another fragment, which suits polling with await.
     */
    static EnrollmentFragment enrollments(TrainingActivity host) {
        NavHostFragment nav = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return nav.getChildFragmentManager().getFragments().isEmpty()
                || !(nav.getChildFragmentManager().getFragments().get(0) instanceof EnrollmentFragment) ? null
                : (EnrollmentFragment) nav.getChildFragmentManager().getFragments().get(0);
    }

    /**
     * Reads the customer name through row for every adapter position, one scroll and layout per
     * row, so the result reflects what is displayed.
     */
    static List<String> names(EnrollmentFragment list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            names.add(row(list, i).tvCustomerName.getText().toString());
        }
        return names;
    }

    /**
     * Lays the list out, scrolls and lays it out again, because a holder for a row beyond the
     * first screen exists only after the scroll and a further layout;
     * findViewHolderForAdapterPosition returns null for a row that is not laid out.
     */
    static EnrollmentItemBinding row(EnrollmentFragment list, int position) {
        RecyclerView view = ((EnrollmentBinding) list.binding).recyclerView;
        QAndAJobTest.layOut(view);
        view.scrollToPosition(position);
        QAndAJobTest.layOut(view);
        return (EnrollmentItemBinding) ((BindingViewHolder) view.findViewHolderForAdapterPosition(position)).binding;
    }
}
