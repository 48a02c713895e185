/*
 * Shows point history rows, inflating the layout directly, on a filterable base whose filter check
 * rejects every item.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.response.PointHistory
import app.ui.viewholder.BaseViewHolder
import app.ui.viewholder.PointViewHolder
import com.bit.tharapa.R

class PointHistoryAdapter : FilterableListAdapter<Any, BaseViewHolder<Any>>() {


    /**
     * Casts first, so an item that is not PointHistory throws even though the result is always
     * false.
     */
    override fun matchesFilter(constraint: String, item: Any): Boolean {
        item as PointHistory
        // No item matches a filter
        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_point_history, parent, false)
        return PointViewHolder(view)
    }


}
