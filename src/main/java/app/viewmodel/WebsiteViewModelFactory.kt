/*
 * Builds a WebsiteViewModel for an owner, choosing its website base url from the endpoint
 * configuration. When the central api url contains the development host, the development base url
 * replaces the default.
 */
package app.viewmodel

import com.bit.tharapa.R
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.config.ApiEndpoints
import app.repository.ApiService

class WebsiteViewModelFactory(
    private val ownerId: Long,
    private val repository: ApiService
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // the development api pairs with the development shop
        var baseWebsiteUrl = ApiEndpoints.getInstance().getServerUrl("website_base", R.string.website_base)
        // Either base url comes from ApiEndpoints by key, with a string resource as the second
        // argument.
        if (ApiEndpoints.getInstance().centralUrl.contains("mapi.store.example")) {
            baseWebsiteUrl = ApiEndpoints.getInstance().getServerUrl("website_base_dev", R.string.website_base_dev)
        }
        // modelClass is not checked; a WebsiteViewModel is returned for any requested class.
        return WebsiteViewModel(baseWebsiteUrl, ownerId, repository) as T
    }

}
