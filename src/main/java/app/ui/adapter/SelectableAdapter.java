/*
 * Shows QAndAItem rows with the item_related_question layout, each holder reporting to a
 * QuestionSelectListener built on this adapter. selectedItems maps item ids to the chosen items,
 * and binding reads it to mark each row as checked. Both onBindViewHolder overloads lead to
 * bindSelectable.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.util.LongSparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.QAndAItem;
import app.ui.viewholder.BaseViewHolder;
import app.ui.viewholder.SelectableItemHolder;

import com.bit.tharapa.R;

public class SelectableAdapter extends BaseListAdapter {

    public final LongSparseArray<QAndAItem> selectedItems = new LongSparseArray<>();
    public final SelectableListener listener;

    /**
     * Listener untuk item yang akan dipilih
     */
    public interface SelectableListener extends SelectableItemHolder.SelectableItemListener {
    }

    public SelectableAdapter(SelectableListener listener) {
        this.listener = listener;
    }

    public QAndAItem getSingleSelected() {
        // Returns the selected item only when exactly one is chosen; with none, or with two or
        // more, it returns null.
        return selectedItems.size() == 1 ? selectedItems.valueAt(0) : null;
    }

    @SuppressLint("MissingSuperCall")
    public void bindSelectable(SelectableItemHolder holder, int position) {
        // An empty list binds nothing, and so does any position at or past the end of items.
        if(!items.isEmpty() && position < items.size()) {
            // checked is set before bind so that bind sees the current selection state.
            holder.checked = selectedItems.get(((QAndAItem) items.get(position)).getId()) != null;
            holder.data = (QAndAItem) items.get(position);
            holder.bind(holder.data);
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSelectable((SelectableItemHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        return new SelectableItemHolder(
                inflateView(R.layout.item_related_question, parent),
                new QuestionSelectListener(this)
        );
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindSelectable((SelectableItemHolder) holder, position);
    }
}
