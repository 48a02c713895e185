/*
 * Shows promotion products with a checkbox each, keeping checked state in selectedMap keyed by
 * product so the state survives row recycling. Each bind clears the checkbox listener, sets the
 * checked state from the map, and then attaches a fresh CheckedChangeListener, so restoring the
 * state does not fire a change. Row taps, long presses and checkbox changes go to helper listeners
 * built on this adapter and the holder or product. updateSelection keeps one adapter-wide selected
 * flag, records a product only when selecting, notifies the listener and redraws every row.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.model.response.PromotionProduct
import app.ui.viewholder.BaseViewHolder
import com.bit.tharapa.R
import com.google.android.material.checkbox.MaterialCheckBox
import java.util.HashMap

class PromotionProductAdapter(context: Context, @JvmField val listener: PromotionProductListener?, val productList: List<PromotionProduct>) : AbstractListAdapter<BaseViewHolder<Any>, Any>() {

    /**
     * A missing key reads as unchecked. Keys are PromotionProduct objects, so lookups depend on
     * their equals and hashCode.
     */
    @JvmField var selectedMap = HashMap<PromotionProduct, Boolean>()

    interface PromotionProductListener {
        fun onSelectionChanged(isSelected: Boolean, item: PromotionProduct?)
        fun onProductClicked(product: PromotionProduct?)
    }

    /**
     * One flag shared by all items, not one per product.
     */
    @JvmField var selected: Boolean = false

    override fun getFooterLayoutRes(): Int {
        return R.layout.item_loading
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_promotion_product, parent, false)
        return PromotionProductViewHolder(view)
    }

    /**
     * Returns early when isSelected equals the current flag. Example: with selected false, (true,
     * A) records A, notifies and redraws, and a following (true, B) does nothing. Deselecting only
     * clears the flag and redraws; no map entry is removed and the listener is not called.
     */
    fun updateSelection(isSelected: Boolean, item: PromotionProduct) {
        if (this.selected == isSelected) {
            return
        }
        selected = isSelected
        if (isSelected) {
            selectedMap[item] = true
            listener?.onSelectionChanged(selected, item)
        }
        notifyDataSetChanged()
    }

    inner class PromotionProductViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {
        val stockNameText: TextView
        val productNameText: TextView
        val checkBox: MaterialCheckBox
        val gradientDrawable: AnimationDrawable?

        init {
            stockNameText = findViewById(R.id.txt_promotion_stock_name)
            productNameText = findViewById(R.id.txt_promotion_product_name)
            checkBox = findViewById(R.id.rdo_select)
            // The cast allows null, but a drawable of any other type throws. Each holder starts
            // its own animation with 100 ms fades.
            gradientDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.gradient_list) as AnimationDrawable?
            gradientDrawable?.run {
                setEnterFadeDuration(100)
                setExitFadeDuration(100)
                start()
            }
            // Registered once per holder with the holder itself, while the row click listener is
            // replaced on every bind with the bound product.
            itemView.setOnLongClickListener(ProductLongClickListener(this@PromotionProductAdapter, this))
        }

        override fun bind(data: Any) {
            data as PromotionProduct
            stockNameText.text = data.stockName
            productNameText.text = data.detailName
            itemView.setOnClickListener(RowClickListener(this@PromotionProductAdapter, data))
            checkBox.setOnCheckedChangeListener(null)
            // == true turns a missing key, or false, into unchecked.
            checkBox.isChecked = selectedMap[data] == true
            checkBox.setOnCheckedChangeListener(CheckedChangeListener(this@PromotionProductAdapter, data))
        }

    }
}
