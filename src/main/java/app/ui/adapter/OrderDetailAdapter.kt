/*
 * Inflates the order detail row for every item and passes the constructor's listener to each
 * holder; the listener interface takes over the holder's action contract unchanged.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.viewholder.BaseViewHolder
import app.ui.viewholder.OrderViewHolder
import com.bit.tharapa.R

class OrderDetailAdapter(val listener: OrderDetailListener) : BaseListAdapter<BaseViewHolder<Any>, Any>() {

    interface OrderDetailListener : OrderViewHolder.OrderActionListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val view = inflateView(R.layout.item_order_detail, parent)
        return OrderViewHolder(view, listener)
    }

}
