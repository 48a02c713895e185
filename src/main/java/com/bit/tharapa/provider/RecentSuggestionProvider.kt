/*
 * Stores recent search queries for suggestions under this provider's authority, in query-only
 * database mode.
 */
package com.bit.tharapa.provider

import android.content.SearchRecentSuggestionsProvider

class RecentSuggestionProvider: SearchRecentSuggestionsProvider() {

    init {
        setupSuggestions("com.bit.tharapa.provider.RecentSuggestionProvider", DATABASE_MODE_QUERIES)
    }
}
