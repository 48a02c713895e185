/*
 * Base for spinner adapters that keep their items in one list and build views through holders
 * supplied by subclasses: one holder type for the closed spinner view and another for dropdown
 * rows. The closed view is recycled by storing its holder as the view's tag, while each dropdown
 * row gets a new holder. Both paths bind an item when getItem returns one and call onEmpty when it
 * returns null. That lets subclasses add rows that have no backing item.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;

import app.media.predicate.Predicate;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSpinnerAdapter<VH extends BaseSpinnerAdapter.ViewHolder<E>, DDVH extends BaseSpinnerAdapter.ViewHolder<E>, E> extends BaseAdapter {

    public final ArrayList<E> items = new ArrayList<>();
    public final boolean stableIds = true;

    /**
     * Returns the index of the first item the predicate matches, or -1 when none matches or the
     * list is empty.
     */
    public int indexOf(Predicate<E> predicate) {
        for (int i = 0; i < items.size(); i++) {
            if (predicate.matches(items.get(i))) return i;
        }
        return -1;
    }

    public abstract VH createViewHolder(ViewGroup parent, int viewType);

    public abstract DDVH createDropDownViewHolder(ViewGroup parent, int viewType);

    public final View inflateView(@LayoutRes int layoutId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public void replaceItems(List<E> items) {
        if (!this.items.isEmpty()) this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public E getItem(int position) {
        try {
            // Positions at or past the end give null; a negative position makes get throw, which
            // is caught and also yields null.
            return position < items.size() ? items.get(position) : null;
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // stableIds is always true, so each row's id is simply its position.
        return stableIds ? position : -1;
    }

    @Override
    public boolean hasStableIds() {
        return stableIds;
    }

    @Override
    public final View getView(int position, View v, ViewGroup parent) {
        VH viewHolder;

        if (v == null) {
            viewHolder = createViewHolder(parent, getItemViewType(position));
            v = viewHolder.itemView;
            v.setTag(viewHolder);
        } else {
            viewHolder = (VH) v.getTag();
        }

        // isEmpty reads getCount, so a subclass that adds fixed rows to the count never returns
        // early here.
        if (isEmpty()) return v;
        E item = getItem(position);
        if (item != null) {
            viewHolder.item = item;
            viewHolder.bind(item);
        } else {
            viewHolder.onEmpty();
        }
        return v;
    }

    @Override
    public final View getDropDownView(int position, View v, ViewGroup group) {
        DDVH viewHolder = createDropDownViewHolder(group, getItemViewType(position));
        if (isEmpty()) return viewHolder.itemView;
        E item = getItem(position);
        if (item != null) {
            viewHolder.item = item;
            viewHolder.bind(item);
        } else {
            viewHolder.onEmpty();
        }
        return viewHolder.itemView;
    }

    public abstract static class ViewHolder<E> {
        public E item;
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public abstract void bind(E object);

        public void onEmpty() {
        }
    }
}
