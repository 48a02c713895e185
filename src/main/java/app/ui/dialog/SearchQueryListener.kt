/*
 * Bridges the promo product search view to PromoProductsFragment.searchPromoProducts.
 */
package app.ui.dialog

import android.text.TextUtils
import androidx.appcompat.widget.SearchView

internal class SearchQueryListener(private val fragment: PromoProductsFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String): Boolean {
        if (!TextUtils.isEmpty(query)) {
            fragment.searchPromoProducts(query)
        }
        // Returning false lets the SearchView also run its own default handling.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Every change starts a search, including clearing the text, which passes an empty keyword
        // and so fetches the unfiltered list.
        if (TextUtils.isEmpty(newText)) {
            fragment.searchPromoProducts(newText)
        } else {
            fragment.searchPromoProducts(newText)
        }
        return false
    }
}
