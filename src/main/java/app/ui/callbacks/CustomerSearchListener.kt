/*
 * Handles the customer screen's SearchView. Submitted queries are saved as recent suggestions.
 * Non-empty typing is posted to the fragment's debouncer as a CustomerSearchTask.
 */
package app.ui.callbacks

import android.provider.SearchRecentSuggestions
import android.text.TextUtils
import androidx.appcompat.widget.SearchView
import com.bit.tharapa.ui.fragment.CustomerFragment

class CustomerSearchListener(
    private val fragment: CustomerFragment
) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        SearchRecentSuggestions(
            fragment.requireContext(),
            "com.bit.tharapa.provider.RecentSuggestionProvider",
            1
        ).saveRecentQuery(query, null)
        // Returning true marks the submit as handled, so the SearchView skips its default action.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        if (TextUtils.isEmpty(newText)) {
            // Null or empty text posts no task.
            return false
        }

        fragment.debouncer.postDebounced(CustomerSearchTask(fragment, newText))
        return false
    }
}
