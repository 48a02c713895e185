/*
 * Receives products picked in the promo products dialog and appends each to the promo form's
 * sub-item adapter as a SelectedPromotionProduct. A product is skipped, with a toast, when its
 * detail name and price already appear in the list. After the loop the list is redrawn once, the
 * header and separator are shown, the sub-item error is hidden and focus moves to the items list.
 */
package app.ui.listeners

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.widget.Toast
import app.databinding.ActivityPromoFormBinding
import app.ui.dialog.PromoProductsFragment
import app.model.response.PromotionProduct
import app.model.response.SelectedPromotionProduct
import com.bit.tharapa.ui.activity.PromoFormActivity

class PromoProductsLoadListener(private val activity: PromoFormActivity) : PromoProductsFragment.PromoSelectionListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onPromoProductsSelected(promotionProducts: List<PromotionProduct>) {
        promotionProducts.forEach { promoProduct ->
            // Merge the newly added products into the adapter's list before looking for duplicates
            val adapter = activity.subItemAdapter
            val items = if (adapter == null) {
                null
            } else {
                // Pending promoProducts are folded into items and cleared before each search, so
                // the duplicate check covers them too. The ArrayList copy is a snapshot taken at
                // this point.
                adapter.items.addAll(adapter.promoProducts)
                adapter.promoProducts.clear()
                ArrayList(adapter.getItems())
            }
            val savedPromo = if (items != null && items.size > 0) {
                // Both branches apply the same match. A pair is a duplicate only when detailName
                // and price are both equal, so the same name at 10.0 and at 12.0 counts as two
                // items.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    items.firstOrNull { promoItem ->
                        (promoItem.detailName == promoProduct.detailName) && (promoItem.detailPrice == promoProduct.price)
                    }
                } else {
                    items.find { promoItem ->
                        (promoItem.detailName == promoProduct.detailName) && (promoItem.detailPrice == promoProduct.price)
                    }
                }
            } else {
                null
            }
            // A new item starts with no promotion header, zero percent and zero promotion price.
            // If the adapter is null, savedPromo is null and the !! below throws.
            if (savedPromo == null) {
                with(activity.subItemAdapter!!) {
                    add(SelectedPromotionProduct(detailName = promoProduct.detailName,
                            detailPrice = promoProduct.price,
                            stockName = promoProduct.stockName,
                            id = promoProduct.id,
                            promotionHeaderId = 0,
                            stockDetailId = promoProduct.detailId,
                            promotionPercent = 0,
                            promotionPrice = 0.0,
                            updatedAt = promoProduct.updatedAt,
                            createdAt = promoProduct.createdAt))
                }
            } else {
                Toast.makeText(activity, "Your selected promotion item is duplicate.", Toast.LENGTH_LONG).show()
            }
        }
        // One full refresh after all adds, instead of per-item notifications.
        with(activity.subItemAdapter!!) {
            notifyDataSetChanged()
        }

        // Once a selection has arrived, the header and separator are revealed and the empty-list
        // error is cleared.
        with((activity.binding as ActivityPromoFormBinding)) {
            if (listHeader.visibility == View.GONE) {
                listHeader.visibility = View.VISIBLE
                separator.visibility = View.VISIBLE
            }
            if (tvSubItemError.visibility == View.VISIBLE) {
                tvSubItemError.visibility = View.GONE
            }

            rvItems.requestFocus()
        }

    }
}
