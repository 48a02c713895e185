package app.ui.listeners;

import com.bit.tharapa.ui.activity.QAndAActivity;

import app.databinding.ActivityQuestionAnswerBinding;
import app.model.QAndAItem;
import app.ui.adapter.QuestionAdapter;

import m.p.c.j_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shows the full list and keeps activity.questions as only the items that are questions.
 */
public final class QAndAListObserver implements g.r.q_2 {

    public final QAndAActivity activity;

    public QAndAListObserver(QAndAActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void k(Object o) {
        QAndAActivity activity = this.activity;
        List list = (List) o;
        j_2.e(activity, "this$0");

        ((ActivityQuestionAnswerBinding) activity.binding).progress.setVisibility(8);
        QuestionAdapter adapter = activity.qAndAAdapter;
        // The adapter must already be set when this fires. Otherwise j_2.l is called and a
        // NullPointerException is thrown.
        if (adapter == null) {
            j_2.l("qAndAAdapter");
            throw null;
        }
        adapter.setItems(list);

        j_2.d(list, "list");
        ArrayList questions = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((QAndAItem) item).isQuestion()) {
                questions.add(item);
            }
        }

        // An empty list, or one with no questions, leaves questions built from an empty selection.
        activity.questions = m.l.c.D(questions);
    }
}
