/*
 * Shows order lines in a single row layout through an inner holder that fills in name, quantity,
 * unit price and line amount. The amount is computed here as quantity times price rather than read
 * from the item.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.media.util.TextUtils2
import app.model.OrderItem
import app.ui.viewholder.BaseViewHolder
import com.bit.tharapa.R

class OrderAdapter : BaseListAdapter<BaseViewHolder<Any>, Any>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val view = this.inflateView(R.layout.item_order, parent)
        return OrderViewHolder(view)
    }

    inner class OrderViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {

        val nameText: AppCompatTextView = findViewById(R.id.tv_order_item_name)
        val quantityText: AppCompatTextView = findViewById(R.id.tv_order_item_qty)
        val priceText: AppCompatTextView = findViewById(R.id.tv_order_item_price)
        val amountText: AppCompatTextView = findViewById(R.id.tv_order_item_amount)

        /**
         * Items must be OrderItem, and any other type throws ClassCastException. qty and itemPrice
         * must be non-null, or the !! on the amount line throws. Example: qty 3 and itemPrice 1500
         * give 4500, which is passed to formatCount, while the quantity is shown unformatted.
         */
        override fun bind(data: Any) {
            data as OrderItem
            nameText.text = data.itemName
            quantityText.text = data.qty.toString()
            priceText.text = TextUtils2.formatCount(data.itemPrice)
            amountText.text = TextUtils2.formatCount(data.qty!! * data.itemPrice!!)
       }

    }

}
