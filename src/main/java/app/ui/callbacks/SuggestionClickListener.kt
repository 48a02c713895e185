/*
 * Fills the SearchView from a clicked suggestion, reading cursor column 2 through
 * MDetect.getUnicodeText and submitting it as the query.
 */
package app.ui.callbacks

import androidx.appcompat.widget.SearchView

class SuggestionClickListener(
    private val searchView: SearchView
) : SearchView.OnSuggestionListener {
    override fun onSuggestionSelect(position: Int): Boolean = true

    override fun onSuggestionClick(position: Int): Boolean {
        val cursor = searchView.suggestionsAdapter.cursor
        if (cursor.moveToPosition(position)) {
            val suggestion = cursor.getString(2)
            searchView.setQuery(me.myatminsoe.mdetect.MDetect.getUnicodeText(suggestion), true)
        }
        // Returning true consumes the click, even when the position is outside the cursor.
        return true
    }
}
