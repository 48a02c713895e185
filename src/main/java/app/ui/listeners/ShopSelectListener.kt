/*
 * Returns the picked shop to the calling activity. The shop is stored in selectedShop and put in
 * the result under EXTRA_SELECTED_PAGE as a Parcelable, and the activity finishes with RESULT_OK.
 * A null shop is ignored.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Intent
import app.ui.adapter.ShopSearchAdapter
import app.model.response.CategoryResponse
import com.bit.tharapa.ui.activity.ViewAllShopsActivity

class ShopSelectListener(private val activity: ViewAllShopsActivity) : ShopSearchAdapter.ShopSelectListener {
    override fun onShopSelected(shop: CategoryResponse?) {
        shop?.let {
            with(activity) {
                selectedShop = it
                val intent = Intent().apply {
                    putExtra("EXTRA_SELECTED_PAGE", selectedShop as android.os.Parcelable?)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
