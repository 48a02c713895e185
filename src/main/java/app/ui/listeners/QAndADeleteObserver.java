/*
 * Updates the question-and-answer list after a delete emits, working on both the adapter's items
 * and flatItems. Deleting a question removes it, the run of lower-hierarchy rows under it, and
 * rows whose relatedQuesId matches its id, with RecyclerView notifications for the shown rows.
 * Deleting an answer removes only that row and clears the parent's answer flag. Afterwards the
 * parent loses its has-children flag if no later row is its child, and the removed entries are
 * taken out of activity.questions.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.QAndAActivity;

import app.model.QAndA;
import app.model.QAndAItem;
import app.ui.adapter.QuestionAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class QAndADeleteObserver implements androidx.lifecycle.Observer {
    public final QAndAActivity activity;
    public final QAndAItem question;
    /**
     * Index of the deleted row in adapter.items; it must still point at that row when the observer
     * fires.
     */
    public final int position;

    public QAndADeleteObserver(QAndAActivity activity, QAndAItem question, int position) {
        this.activity = activity;
        this.question = question;
        this.position = position;
    }

    @Override
    public final void onChanged(Object o) {
        QAndAActivity activity = this.activity;
        QAndAItem question = this.question;
        int position = this.position;

        QAndA response = (QAndA) o;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(question, "$data");
        QuestionAdapter adapter = activity.qAndAAdapter;
        QAndAItem parent = null;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qAndAAdapter");
            throw null;
        }
        // The parent is the first row above position for which isParentOf holds. For example, at
        // position 4 with rows 3 and 1 both qualifying, row 3 wins. At position 0 no search runs
        // and parent stays null.
        List<QAndAItem> items = adapter.items;
        QAndAItem item = items.get(position);
        // Find the nearest item above that owns the deleted one
        for (int i = position - 1; i >= 0; i--) {
            if (items.get(i).isParentOf(item)) {
                parent = items.get(i);
                break;
            }
        }

        Collection removedItems;
        // Anything that is not an answer takes the group path; answers take the single-row path
        // below.
        if (!question.isAnswer()) {
            ArrayList visibleGroup = new ArrayList<>();
            ArrayList flatGroup = new ArrayList<>();
            visibleGroup.add(question);
            flatGroup.add(question);

            // Collect the question together with everything below it in the full list
            int flatIndex = adapter.flatItems.indexOf(question);
            while (true) {
                flatIndex++;
                if (flatIndex >= adapter.flatItems.size() || !adapter.flatItems.get(flatIndex).isLowerHierarchy(question)) {
                    break;
                }
                flatGroup.add((QAndAItem) adapter.flatItems.get(flatIndex));
            }
            adapter.flatItems.removeAll(flatGroup);

            // Drop entries that refer to the deleted question
            int flatSize = adapter.flatItems.size();
            while (--flatSize >= 0) {
                Long relatedQuesId = adapter.flatItems.get(flatSize).relatedQuesId;
                if (relatedQuesId != null && relatedQuesId.equals(question.id)) {
                    flatGroup.add(adapter.flatItems.remove(flatSize));
                }
            }
            int visibleSize = adapter.items.size();
            // Same backward walk for the shown items; each removed index is still valid for the
            // adapter.notifyItemRemoved call that follows it.
            while (--visibleSize >= 0) {
                Long relatedQuesId = ((QAndAItem) adapter.items.get(visibleSize)).relatedQuesId;
                if (relatedQuesId != null && relatedQuesId.equals(question.id)) {
                    adapter.items.remove(visibleSize);
                    adapter.notifyItemRemoved(visibleSize);
                }
            }

            // Collect the question together with everything below it among the shown items
            int visibleIndex = adapter.items.indexOf(question);
            while (true) {
                visibleIndex++;
                if (visibleIndex >= adapter.getItemCount() || !((QAndAItem) adapter.getItem(visibleIndex)).isLowerHierarchy(question)) {
                    break;
                }
                visibleGroup.add((QAndAItem) adapter.getItem(visibleIndex));
            }
            // start is read before removeAll, so the range notification reports the rows' old
            // place. The range is contiguous because the group is the question plus the run right
            // below it. For example, start 5 with a group of 3 notifies rows 5 to 7.
            int start = adapter.items.indexOf(question);
            adapter.items.removeAll(visibleGroup);
            int count = visibleGroup.size();
            adapter.notifyItemRangeRemoved(start, count);
            // The question is in both groups, and the duplicate does no harm to the later
            // removeAll.
            flatGroup.addAll(visibleGroup);
            removedItems = flatGroup;
        } else {
            // When a parent was found it is marked as having no answer. removeAt handles the shown
            // row, while flatItems is updated by hand. removedItems stays empty on this path.
            if (parent != null) {
                parent.setHasAnswer(false);
            }
            adapter.flatItems.remove(question);
            adapter.removeAt(position);
            removedItems = new ArrayList<>();
        }

        // Every row after the parent is scanned, not just the adjacent ones. For example, with the
        // parent at 3 and row 6 its child, the flag stays. If none is found, the flag is cleared
        // and only the parent row is redrawn.
        if (parent != null) {
            int parentIndex = adapter.items.indexOf(parent);
            int index = parentIndex + 1;
            boolean hasChildren = false;
            while (index < adapter.getItemCount()) {
                if (((QAndAItem) adapter.getItem(index)).isChildOf(parent)) {
                    hasChildren = true;
                    break;
                }
                index++;
            }
            if (!hasChildren) {
                parent.setHasChildren(false);
                adapter.notifyItemChanged(parentIndex);
            }
        }

        Intrinsics.checkNotNullExpressionValue(removedItems, "group");
        // Always empty for answers, so activity.questions is only touched after a question delete.
        if (!removedItems.isEmpty()) {
            activity.questions.removeAll(removedItems);
        }
    }
}
