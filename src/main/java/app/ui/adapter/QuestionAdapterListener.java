/*
 * Row callbacks from ExpandableItemHolder are passed on to the adapter's adapterListener, which
 * must be set before any row event. Before passing it on, onCheck first adds or removes the item's
 * descendant rows in the adapter.
 */
package app.ui.adapter;

import app.model.QAndAItem;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapterListener implements QuestionActionListener {
    public final QuestionAdapter adapter;

    public QuestionAdapterListener(QuestionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdd(QAndAItem data, int position) {
        adapter.adapterListener.onAdd(data, position);
    }

    @Override
    public void onDelete(QAndAItem data, int position) {
        adapter.adapterListener.onDelete(data, position);
    }

    @Override
    public void onExpand(QAndAItem data, int position) {
        adapter.adapterListener.onExpand(data, position);
    }

    @Override
    public void onCheck(QAndAItem data, int position, boolean isExpanded) {
        // A present id is removed and the children are inserted. An absent id is put in and the
        // rows below it are removed, so each tap flips the entry.
        boolean itemWasExpanded = adapter.expandedState.remove(data.id) != null;

        if (!itemWasExpanded) {
            adapter.expandedState.put(data.id, Boolean.TRUE);
            List<QAndAItem> childList = new ArrayList<>();

            for (int i = position + 1; i < adapter.getItemCount(); i++) {
                QAndAItem child = (QAndAItem) adapter.getItem(i);
                if(child.isLowerHierarchy(data)) {
                    childList.add((QAndAItem) adapter.getItem(i));
                } else {
                    break;
                }
            }

            adapter.items.removeAll(childList);
            // Example: an item at position 2 with three lower rows at positions 3 to 5 gives a
            // removed range starting at 3 with a count of 3.
            adapter.notifyItemRangeRemoved(position + 1, childList.size());
        } else {
            List<QAndAItem> childList = adapter.getChildItems(data);
            adapter.items.addAll(position + 1, childList);
            adapter.notifyItemRangeInserted(position + 1, childList.size());
        }

        // itemWasExpanded is passed on here, not the isExpanded argument.
        adapter.adapterListener.onCheck(data, position, itemWasExpanded);
    }
}
