/*
 * Displays one SelectedPromotionProduct as read-only text: its name, original price, discount
 * percent and discounted price. Both prices are formatted to two decimals in the default locale.
 */
package app.ui.viewholder

import android.view.View
import android.widget.TextView
import app.media.util.dropZeroFraction
import app.model.response.SelectedPromotionProduct
import app.ui.adapter.PromotionDetailAdapter
import com.bit.tharapa.R

class PromoItemViewHolder(itemView: View, private val itemDelegate: PromotionDetailAdapter.PromotionDetailListener) : BaseViewHolder<Any>(itemView) {
    val tvName: TextView = findViewById(R.id.tv_name)
    val tvPrice: TextView = findViewById(R.id.tv_price)
    private val tvPromoPercent: TextView = findViewById(R.id.tv_promo_percent)
    private val tvPromoPrice: TextView = findViewById(R.id.tv_promo_price)
    override fun bind(data: Any) {
        data as SelectedPromotionProduct
        tvName.text = data.detailName
        // 99.00 shows "99"; 99.50 stays "99.50". The default locale's separator and digits are
        // matched, so "99,00" shows "99" too.
        tvPrice.text = String.format("%.2f", data.detailPrice).dropZeroFraction()
        // %,d adds the default locale's grouping separator, so 1500 shows as "1,500" under a US
        // locale. Values below 1000 print unchanged.
        tvPromoPercent.text = String.format("%,d", data.promotionPercent)
        tvPromoPrice.text = String.format("%.2f", data.promotionPrice).dropZeroFraction()
    }
}
