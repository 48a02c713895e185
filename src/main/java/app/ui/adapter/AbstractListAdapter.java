package app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.scroll.CountingLoadingAdapter;
import app.ui.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Adapter Abstract untuk list dengan footer loading
 * @param <VH> ViewHolder
 * @param <T> Data List Adapter
 */
public abstract class AbstractListAdapter<VH extends BaseViewHolder<T>, T>
        extends BaseListAdapter<VH, T>
        implements CountingLoadingAdapter {

    /**
     * When true, one loading row sits after the data, at position getDataCount().
     */
    public boolean footerVisible = false;

    /* ---------------------------------------------------------- */
    // Section Abstract

    /**
     * Get layout resource ID dari footer
     */
    public abstract @LayoutRes int getFooterLayoutRes();

    /**
     * Layout Resource Holder
     */
    public abstract VH createItemViewHolder(final ViewGroup parent, int viewType);

    /* ---------------------------------------------------------- */
    // Section View Holder

    /**
     * Class ViewHolder untuk Footer Loading
     */
    public final class FooterViewHolder extends BaseViewHolder<T> {

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(T data) {
            /* do nothing */
        }
    }

    /* ---------------------------------------------------------- */
    // Section Override Method

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public void setItems(List newItems) {
        super.setItems(newItems);
    }

    /**
     * Removes the footer at position getDataCount(), if it is showing.
     */
    @Override
    public void onReset() {
        if (!footerVisible) return;
        this.footerVisible = false;
        notifyItemRemoved(getDataCount());
    }

    @Override
    public boolean isLoading() {
        return footerVisible;
    }

    /**
     * With 10 items, the loading row is inserted at position 10. Call only while the footer is
     * hidden.
     */
    @Override
    public void showLoading() {
        this.footerVisible = true;
        notifyItemInserted(getDataCount());
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public final int getItemCount() {
        return footerVisible ? getDataCount() + 1 : getDataCount();
    }

    /**
     * The footer's view type is its layout resource id. getCustomViewType must never return that
     * id, or a data row would be created as a footer.
     */
    @Override
    public final int getItemViewType(int position) {
        return position == getDataCount() ? getFooterLayoutRes()
                : getCustomViewType(position);
    }

    /**
     * Every data row gets type 0 unless a subclass overrides this.
     */
    public int getCustomViewType(int position) {
        return 0;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public final void onBindViewHolder(
            @NonNull VH holder, int position
    ) {
        // Only data rows are bound. The footer position is never below
        // items.size(), so it is never bound.
        if(!items.isEmpty() && position < items.size()) {
            bindItem(holder, position);
        }
    }

    /**
     * Binder View Data ke Widget View UI
     */
    public void bindItem(VH holder, int position) {
        // Stores the item in holder.data before bind, so bind and later listeners read the same
        // object.
        holder.data = items.get(position);
        holder.bind(holder.data);
    }

    /* ---------------------------------------------------------- */
    // Section Override Adapter

    @NonNull
    @Override
    public VH onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        // The footer view is inflated with attachToRoot false, because RecyclerView adds the view
        // itself.
        return viewType == getFooterLayoutRes()
                ? (VH) new FooterViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(
                                getFooterLayoutRes(),
                                parent,
                                false
                        )
        )
                : createItemViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        ((BaseViewHolder)holder).onRecycled();
    }

    /**
     * A null list is ignored. Otherwise the footer is hidden and, if it was showing, reported removed at the old end,
     * then the new rows are reported inserted there. For example, with 10 items and 5 new,
     * position 10 is removed and positions 10 to 14 are inserted.
     */
    @Override
    public void addAll(List newItems) {
        if(newItems == null) return;
        boolean wasVisible = footerVisible;
        footerVisible = false;
        int oldSize = getDataCount();
        items.addAll(newItems);
        if(wasVisible) notifyItemRemoved(oldSize);
        notifyItemRangeInserted(oldSize, newItems.size());
    }
}
