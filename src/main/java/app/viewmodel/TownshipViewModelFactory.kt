package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.ApiService

class TownshipViewModelFactory(
    private val repository: ApiService,
    private val branchId: Long
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Matching classes get a TownshipViewModel. Other classes use the default no-argument
     * construction.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (TownshipViewModel::class.java.isAssignableFrom(modelClass)) {
            return TownshipViewModel(repository, branchId) as T
        }
        return super.create(modelClass)
    }

    companion object {
        var instance: TownshipViewModelFactory? = null
    }
}
