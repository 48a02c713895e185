/*
 * Loads the question-and-answer list into the screen when it arrives. It hides the progress
 * indicator and gives the whole list to the adapter. activity.questions is rebuilt from just the
 * entries whose isQuestion is true, and the delete observer later removes entries from it.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.QAndAActivity;

import app.databinding.ActivityQuestionAnswerBinding;
import app.model.QAndAItem;
import app.ui.adapter.QuestionAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class QAndAListObserver implements androidx.lifecycle.Observer {

    public final QAndAActivity activity;

    public QAndAListObserver(QAndAActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        QAndAActivity activity = this.activity;
        List list = (List) o;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        ((ActivityQuestionAnswerBinding) activity.binding).progress.setVisibility(8);
        QuestionAdapter adapter = activity.qAndAAdapter;
        // The adapter must already be set when this fires. Otherwise Intrinsics.throwUninitializedPropertyAccessException is called and a
        // NullPointerException is thrown.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qAndAAdapter");
            throw null;
        }
        adapter.setItems(list);

        Intrinsics.checkNotNullExpressionValue(list, "list");
        // Filtering keeps list order; for example, entries Q1, A1, Q2 give questions [Q1, Q2].
        ArrayList questions = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((QAndAItem) item).isQuestion()) {
                questions.add(item);
            }
        }

        // toMutableList makes a separate list, so removals from questions leave the adapter's
        // items untouched.
        activity.questions = kotlin.collections.CollectionsKt.toMutableList(questions);
    }
}
