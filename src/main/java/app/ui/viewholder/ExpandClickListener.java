package app.ui.viewholder;

import android.view.View;

/**
 * Opens or closes the order list of a row and records the row's position in the adapter's
 * expanded positions, so a later bind draws the same state.
 */
public final class ExpandClickListener implements View.OnClickListener {
    public final SaleOrderViewHolder holder;

    public ExpandClickListener(SaleOrderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SaleOrderViewHolder holder = this.holder;
        Integer position = holder.getAdapterPosition();
        holder.expanded = !holder.expanded;
        if (holder.expanded) {
            holder.expandedIds.add(position);
            holder.expand(holder.itemsView);
        } else {
            holder.expandedIds.remove(position);
            // 52 dp is the collapsed height bind gives the list.
            holder.collapse(holder.itemsView, 52);
        }
        holder.rotateArrow(holder.expandButton);
    }
}
