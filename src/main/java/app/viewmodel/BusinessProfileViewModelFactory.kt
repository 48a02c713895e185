/*
 * Builds a BusinessProfileViewModel for one business id, wiring in the repository and API manager
 * obtained from their getInstance calls.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api.service.ApiManager
import app.repository.ApiRepositoryImpl

class BusinessProfileViewModelFactory(private val businessId: Int) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = ApiRepositoryImpl.getInstance()
        val networkHelper = ApiManager.getInstance()
        // A new register view model is made on each create call, so a ViewModelProvider does not
        // keep it or share it.
        val businessViewModel = BusinessRegisterViewModel(repository)
        return BusinessProfileViewModel(businessId, networkHelper, repository, businessViewModel) as T
    }
}
