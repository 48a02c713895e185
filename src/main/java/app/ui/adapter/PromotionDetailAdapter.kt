/*
 * Inflates the promotion detail product row for every item and passes the constructor's delegate
 * to each holder.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.viewholder.BaseViewHolder
import app.ui.viewholder.PromoItemViewHolder
import com.bit.tharapa.R

class PromotionDetailAdapter(val itemDelegate: PromotionDetailListener) : BaseListAdapter<BaseViewHolder<Any>, Any>() {
    

    /**
     * Has no members, so it only types the delegate.
     */
    interface PromotionDetailListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val view = inflateView(R.layout.item_promotion_detail_product, parent)
        return PromoItemViewHolder(view, itemDelegate)
    }

}
