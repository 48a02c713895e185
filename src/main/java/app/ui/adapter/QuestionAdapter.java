/*
 * Shows a question tree as a flat list whose visible rows start as the root questions only, while
 * flatItems keeps every question in its given order. QuestionAdapterListener, set on each row
 * holder, inserts or removes child rows in items using getChildItems and expandedState.
 * replaceItem routes through onQuestionUpdated so that edited text also reaches related questions.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;

import app.databinding.ItemQaBinding;
import app.model.QAndAItem;
import app.ui.viewholder.BaseViewHolder;
import app.ui.viewholder.ExpandableItemHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionAdapter extends BaseListAdapter {
    public QuestionActionListener adapterListener;
    public List<QAndAItem> flatItems;
    public final Map<Long, Boolean> expandedState = new HashMap<>();

    @Override
    public void setItems(List list) {
        // State from any earlier list is dropped, and the loop below puts each root id in, so a
        // fresh list starts with every root present in expandedState.
        if(!expandedState.isEmpty()) {
            expandedState.clear();
        }

        List<QAndAItem> rootList = new ArrayList<>();

        for(QAndAItem item: (List<QAndAItem>) list) {
            if (item.parentId == null) {
                rootList.add(item);
                expandedState.put(item.id, Boolean.TRUE);
            }
        }

        super.setItems(rootList);
        // rootList and flatItems hold the same objects, so text set on a flatItems entry also
        // shows in the visible row.
        flatItems = new ArrayList<>(list);
    }

    @Override
    public void replaceItem(Object item, int position) {
        // Delegating here lets onQuestionUpdated call super.replaceItem without coming back into
        // this override.
        onQuestionUpdated((QAndAItem) item, position);
    }

    public final List<QAndAItem> getChildItems(QAndAItem data) {
        List<QAndAItem> result = new ArrayList<>();
        // If data is missing, indexOf gives -1 and the scan starts at index 0. The scan runs to
        // the end of the list instead of stopping at the first non-child.
        int current = flatItems.indexOf(data);

        while (++current < flatItems.size()) {
            QAndAItem child = flatItems.get(current);
            if(child.isChildOf(data)) {
                result.add(child);

                if(child.isHasChildren()) {
                    expandedState.put(child.id, Boolean.TRUE);
                }
            }

        }

        return result;
    }

    public void bindQuestion(ExpandableItemHolder holder, int position) {
        // This calls the base class binding, not the overload below, so it does not recurse.
        super.onBindViewHolder((BaseViewHolder) holder, position);
        // The arrow is turned 180 degrees when the item's id is absent from expandedState and left
        // at 0 when it is present.
        boolean expanded = !expandedState.containsKey(((QAndAItem) items.get(position)).id);
        ((ItemQaBinding) holder.binding).btnExpand.setRotation(expanded ? 180f : 0f);
    }

    public void onQuestionUpdated(QAndAItem originItem, int position) {
        super.replaceItem(originItem, position);

        for(QAndAItem item: flatItems) {
            if (item.getRelatedQuesId() != null && item.getRelatedQuesId().equals(originItem.id)) {
                item.setText(originItem.getText());
            }
        }

        for(int i = 0; i < items.size(); i++) {
            Long relatedId = ((QAndAItem) items.get(i)).getRelatedQuesId();

            if (relatedId != null && relatedId.equals(originItem.id)) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindQuestion((ExpandableItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        return new ExpandableItemHolder(
                inflateView(R.layout.item_q_a, parent),
                new QuestionAdapterListener(this)
        );
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindQuestion((ExpandableItemHolder) holder, position);
    }
}
