/*
 * Drives the training page's Q&A screen through Robolectric. It opens the screen from the host
 * screen's drawer, adds questions, answers and related-question links through the bottom sheet,
 * and reads back what the RecyclerView shows. The helpers at the bottom do all view access:
 * openSheet waits for a fresh sheet instance, save types and waits for the sheet to close, and
 * shown and row force a fixed-size layout so view holders exist. Each openQAndA call builds a new
 * activity from the started intent, so anything asserted after a reopen was loaded from the server
 * again, not kept by the earlier screen's adapter.
 */
package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.ui.activity.QAndAActivity;
import com.bit.tharapa.ui.activity.TrainingActivity;
import com.bit.tharapa.ui.dialog.QAndABottomSheet;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.ItemQaBinding;
import app.databinding.ItemRelatedQuestionBinding;
import app.databinding.MainActivityBinding;
import app.model.QAndAItem;
import app.ui.listeners.PageNavActivity;
import app.ui.viewholder.BindingViewHolder;

/** Job 47: the training page's chatbot Q&A tree, from the host screen's drawer, against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class QAndAJobTest extends TrainingSession {

    /**
     * One long scenario, because each step builds on the tree the step before left on the server.
     * It adds two questions, then an answer with an image and a related-question link under the
     * first. It renames the target and sees the link follow. It reloads to find questions
     * collapsed, then deletes the target and sees the link go with it.
     */
    @Test
    public void theDrawersQAndABuildsEditsAndPrunesTheTree() throws Exception {
        TrainingActivity host = openTrainingScreen();
        QAndAActivity qa = openQAndA(host);
        // A fresh session starts with an empty tree, which keeps the row positions used below
        // predictable.
        assertEquals(0, qa.qAndAAdapter.getItemCount());

        // Two questions from the add button.
        save(openSheet(qa, () -> qa.binding.fab.performClick()), "What do you teach?");
        // openSheet compares against the previous qa.bottomSheet, so two calls in a row wait for
        // the second sheet rather than returning the first.
        save(openSheet(qa, () -> qa.binding.fab.performClick()), "When are the classes?");
        assertEquals(List.of("What do you teach?", "When are the classes?"), shown(qa));

        // An answer with an image under the first question.
        QAndABottomSheet answer = openSheet(qa, () -> row(qa, 0).btnAdd.performClick());
        assertEquals("What do you teach?", answer.binding.tvParentQuestion.getText().toString());
        // rdoA switches the sheet to answer mode, which also changes the text limit, as the second
        // test checks.
        answer.binding.rdoA.performClick();
        answer.binding.edQuestion.setText("Cooking, every weekday.");
        answer.binding.btnAddImage.performClick();
        // btnAddImage starts the image picker, and the picker's result is fed back below with the
        // picked file's path under the key the picker uses.
        Intent picker = started(qa, ImagePickerActivity.class);
        assertNotNull(picker);
        File image = pickedImage("dish.png");
        shadowOf(qa).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("extra.file_path", image.getPath()));
        // The save button stays disabled while the picked image is handled. Its becoming enabled
        // is the signal that question.images holds the stored name, which is the picked file's
        // name after a prefix and a dash.
        assertNotNull(await(() -> answer.binding.btnAdd.isEnabled() ? true : null));
        assertTrue(answer.question.images.endsWith("-dish.png"));
        // Passing null keeps the text typed above instead of overwriting it.
        save(answer, null);

        // A related question under the first question that points at the second.
        QAndABottomSheet related = openSheet(qa, () -> row(qa, 0).btnAdd.performClick());
        // The related-question sheet lists the existing questions as choices, and position 1 is
        // the second question. layOut gives the list a size so its holders exist before
        // findViewHolderForAdapterPosition is called.
        RecyclerView choices = related.binding.rvQuestions;
        layOut(choices);
        ((ItemRelatedQuestionBinding) ((BindingViewHolder) choices.findViewHolderForAdapterPosition(1)).binding)
                .cbSelect.performClick();
        // Ticking a choice copies that question's text into edQuestion.
        assertEquals("When are the classes?", related.binding.edQuestion.getText().toString());
        save(related, null);
        // Children sit right under their parent in the order they were added: the answer at 1, the
        // link at 2, and the second question pushed to 3.
        assertEquals(List.of("What do you teach?", "Cooking, every weekday.", "When are the classes?",
                "When are the classes?"), shown(qa));
        // The link row has type "o" and holds the id of the question it points at, which is what
        // lets the rename and the delete below reach it.
        QAndAItem link = (QAndAItem) qa.qAndAAdapter.getItem(2);
        assertEquals("o", link.type);
        assertEquals(((QAndAItem) qa.qAndAAdapter.getItem(3)).id, link.relatedQuesId);

        // Editing the second question renames the related question that points at it.
        QAndABottomSheet edit = openSheet(qa, () -> row(qa, 3).container.performClick());
        edit.binding.edQuestion.setText("When do classes start?");
        save(edit, null);
        // Both the question and the link at 2 show the new text, so the link displays its target's
        // current text rather than a copy taken when it was made.
        assertEquals(List.of("What do you teach?", "Cooking, every weekday.", "When do classes start?",
                "When do classes start?"), shown(qa));

        // The saved tree comes back from the stand-in in its order: questions first, collapsed;
        // expanding one shows its answer, then its related question.
        QAndAActivity again = openQAndA(host);
        assertEquals(List.of("What do you teach?", "When do classes start?"), shown(again));
        // Expanding the first question inserts its answer and link below it, which moves the
        // second question back to position 3.
        row(again, 0).btnExpand.performClick();
        assertEquals(List.of("What do you teach?", "Cooking, every weekday.", "When do classes start?",
                "When do classes start?"), shown(again));
        // The stored image name of the answer survives the reload.
        assertTrue(((QAndAItem) again.qAndAAdapter.getItem(1)).images.endsWith("-dish.png"));

        // Deleting the second question takes the related question that points at it.
        row(again, 3).btnDelete.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The count drops from 4 to 2 because both the second question and the link at 2 are
        // removed.
        assertNotNull(await(() -> again.qAndAAdapter.getItemCount() == 2 ? true : null));
        assertEquals(List.of("What do you teach?", "Cooking, every weekday."), shown(again));
        // A third fresh screen shows the delete reached the server, not only the adapter.
        QAndAActivity last = openQAndA(host);
        row(last, 0).btnExpand.performClick();
        assertEquals(List.of("What do you teach?", "Cooking, every weekday."), shown(last));
    }

    /**
     * The sheet caps a question at 50 characters and an answer at 600. tvLength shows the count as
     * "current/limit", and empty text keeps save disabled.
     */
    @Test
    public void questionsTakeFiftyCharactersAnswersSixHundredAndEmptyTextIsNotSaved() throws Exception {
        QAndAActivity qa = openQAndA(openTrainingScreen());
        QAndABottomSheet sheet = openSheet(qa, () -> qa.binding.fab.performClick());
        // A new sheet starts empty, so save is off before anything is typed.
        assertFalse(sheet.binding.btnAdd.isEnabled());
        sheet.binding.edQuestion.setText("q".repeat(70));
        // 70 characters go in, but the field keeps only 50, and the counter reads 50/50.
        assertEquals(50, sheet.binding.edQuestion.getText().length());
        assertEquals("50/50", sheet.binding.tvLength.getText().toString());
        sheet.binding.edQuestion.setText("");
        assertFalse(sheet.binding.btnAdd.isEnabled());
        // A saved question is needed so that row 0 has an add button for the answer.
        save(sheet, "Where?");

        QAndABottomSheet answer = openSheet(qa, () -> row(qa, 0).btnAdd.performClick());
        answer.binding.rdoA.performClick();
        answer.binding.edQuestion.setText("a".repeat(700));
        assertEquals(600, answer.binding.edQuestion.getText().length());
        // Switching back to question mode brings back the limit of 50 and cuts the 600 characters
        // down to 50.
        answer.binding.rdoQ.performClick();
        assertEquals(50, answer.binding.edQuestion.getText().length());
    }

    /**
     * Taps the drawer's Q&A item and checks that the started intent carries the training page's id
     * as "page_id". The activity is then built from that intent here, since the tap is only
     * recorded. The 500 ms idle lets the first load settle before callers read the list.
     */
    static QAndAActivity openQAndA(PageNavActivity host) throws Exception {
        ((MainActivityBinding) host.binding).navView.getMenu().performIdentifierAction(R.id.action_q_and_a, 0);
        Intent intent = await(() -> started(host, QAndAActivity.class));
        assertEquals(TRAINING_FB_PAGE_ID, intent.getLongExtra("page_id", 0));
        QAndAActivity qa = Robolectric.buildActivity(QAndAActivity.class, intent).setup().get();
        idleFor(Duration.ofMillis(500));
        return qa;
    }

    /**
     * The old reference is captured before tap runs, so a sheet left over from an earlier call
     * can't pass the check. The result is the new sheet, once it has replaced the old one and is
     * showing.
     */
    static QAndABottomSheet openSheet(QAndAActivity qa, Runnable tap) throws InterruptedException {
        QAndABottomSheet before = qa.bottomSheet;
        tap.run();
        // The lambda yields null while the new sheet isn't showing yet, and the sheet once it is.
        return await(() -> qa.bottomSheet != before && qa.bottomSheet.isShowing() ? qa.bottomSheet : null);
    }

    /** Types the text (when given), taps save and waits for the sheet to close. */
    static void save(QAndABottomSheet sheet, String text) throws InterruptedException {
        // Null means keep whatever text the sheet already holds, as the answer and
        // related-question steps need.
        if (text != null) {
            sheet.binding.edQuestion.setText(text);
        }
        sheet.binding.btnAdd.performClick();
        // The sheet closing is taken as the sign that the save went through.
        assertNotNull(await(() -> sheet.isShowing() ? null : true));
    }

    /**
     * Reads the description of every adapter position in order. row() scrolls each one into view,
     * so lists taller than the laid-out area are still read in full.
     */
    static List<String> shown(QAndAActivity qa) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = qa.binding.recyclerView;
        layOut(list);
        for (int i = 0; i < qa.qAndAAdapter.getItemCount(); i++) {
            texts.add(row(qa, i).tvDescription.getText().toString());
        }
        return texts;
    }

    /**
     * Lays out, scrolls to the position, then lays out again so that a holder for that row is
     * created and bound. Without the second pass, findViewHolderForAdapterPosition can return
     * null, and the binding access below would then throw.
     */
    static ItemQaBinding row(QAndAActivity qa, int position) {
        RecyclerView list = qa.binding.recyclerView;
        layOut(list);
        list.scrollToPosition(position);
        layOut(list);
        return (ItemQaBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    /**
     * Measures and lays out the view at an exact 1080 by 4000, so a RecyclerView creates and binds
     * holders for the rows that fit. Without a layout pass it has no holders to find.
     */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }
}
