/*
 * On each text change, sets the view model's errorMessage2 to its baseUrl with the typed text
 * appended.
 */
package app.ui.callbacks

import app.media.util.TextWatcherAdapter
import com.bit.tharapa.ui.fragment.HomeFragment

class HomeSearchWatcher(
    private val fragment: HomeFragment
) : TextWatcherAdapter() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val viewModel = fragment.viewModel
        // For example, typing "ab" gives baseUrl followed by "ab".
        val searchText = viewModel.baseUrl + s.toString()
        viewModel.errorMessage2.value = searchText
    }
}
