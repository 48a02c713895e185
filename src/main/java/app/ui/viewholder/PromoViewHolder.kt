/*
 * Shows one SelectedPromotionProduct in an editable promotion list and reports changes through
 * PromoProductListener. bind fills in the name, the original price and the current percent. As the
 * user types, the percent EditText's watcher recomputes the discounted price. When the percent
 * differs from the stored one, the watcher passes a rebuilt product to onProductClick. Tapping the
 * row asks for confirmation and, on Yes, calls onProductAction. The listeners are set once in init
 * and read the holder's data when they fire.
 */
package app.ui.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.media.util.dropZeroFraction
import app.model.response.SelectedPromotionProduct
import app.ui.adapter.PromoProductAdapter
import com.bit.tharapa.R
import java.util.Locale

class PromoViewHolder(itemView: View, @JvmField val mDelegate: PromoProductAdapter.PromoProductListener) : BaseViewHolder<Any>(itemView) {
    val tvPromoName: TextView = findViewById(R.id.tv_Promo_name)
    val tvPromoItemPrice: TextView = findViewById(R.id.tv_Promo_Item_price)
    val tvPromoPrice: TextView = findViewById(R.id.tv_Promo_price)
    val tvPromoDetail: TextView = findViewById(R.id.tv_Promo_detail)
    val etPromoPercent: EditText = findViewById(R.id.tv_Promo_percent)

    init {
                val ivDelete: ImageView = findViewById(R.id.iv_delete)

                itemView.setOnClickListener {
                    AlertDialog.Builder(itemView.context)
                            .setTitle("Remove product")
                            .setMessage("Are you sure to remove (${ (data as SelectedPromotionProduct).detailName}) from the promotion list?")
                            .setPositiveButton("Yes") { dialogInterface, _ ->
                                mDelegate.onProductAction(data as SelectedPromotionProduct, getAdapterPosition())
                                dialogInterface.dismiss()
                            }.setNegativeButton("No") { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }.create().show()
                }
                ivDelete.setOnClickListener(ConfirmClickListener(this))

                etPromoPercent.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {}

                    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

                    // This also fires when bind calls setText with the stored percent. The percent
                    // check further down keeps that call from reaching the delegate.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val data: SelectedPromotionProduct = data as SelectedPromotionProduct
                        if (s!!.isNotEmpty()) {
                            val percent = s.toString().toInt()
                            // For example, detailPrice 200 and percent 15 give 200 - (200 / 100 *
                            // 15) = 170.
                            val promoPrice = data.detailPrice - ((data.detailPrice / 100) * percent)
                            // A percent of 100 or more shows a toast and returns, so the previous
                            // promo price stays on screen and nothing is reported.
                            if (s.toString().toInt() < 100) {
                                tvPromoPrice.text = String.format(Locale.getDefault(), "%.2f", promoPrice).dropZeroFraction()
                                // Moves the cursor back to the end of the typed text.
                                etPromoPercent.setSelection(etPromoPercent.text.length)

                            } else {
                                Toast.makeText(itemView.context, "Please check your promotion percent(%).", Toast.LENGTH_LONG).show()
                                return
                            }
                            // Only a percent that differs from the stored promotionPercent is
                            // reported, which skips the setText made in bind.
                            if (s.toString().toInt() != data.promotionPercent) {
                                if (tvPromoPrice.text.toString() != data.promotionPrice.toString()) {
                                    // A new product is built rather than data being changed, with
                                    // the price rounded as it is displayed.
                                    mDelegate.onProductClick(SelectedPromotionProduct(data.detailName, data.stockName, data.detailPrice
                                            , data.id, data.promotionHeaderId, data.stockDetailId, etPromoPercent.text.toString().toInt(), String.format(Locale.US, "%.2f", promoPrice).toDouble()
                                            , data.createdAt, data.updatedAt), getAdapterPosition())
                                }
                            }
                        } else {
                            // An empty field means no discount, so the full detailPrice is shown
                            // as the promo price.
                            tvPromoPrice.text = String.format(Locale.getDefault(), "%.2f", data.detailPrice).dropZeroFraction()
                        }

                    }
                })
            }

    override fun bind(data: Any) {
        data as SelectedPromotionProduct
        tvPromoName.text = data.detailName
        tvPromoItemPrice.text = String.format(Locale.getDefault(), "%.2f", data.detailPrice).dropZeroFraction()
        // setText triggers onTextChanged, which recomputes tvPromoPrice from the stored percent.
        etPromoPercent.setText(data.promotionPercent.toString())
        if (data.detailName != null) {
            tvPromoDetail.text = data.detailName
        }

    }
}
