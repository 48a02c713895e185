/*
 * Creates TownshipViewModel for one branch and keeps a single factory in its companion object for
 * reuse.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.ApiService

class TownshipViewModelFactory(
    private val repository: ApiService,
    private val branchId: Long
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Other classes fall back to NewInstanceFactory's no-argument creation.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (TownshipViewModel::class.java.isAssignableFrom(modelClass)) {
            return TownshipViewModel(repository, branchId) as T
        }
        return super.create(modelClass)
    }

    companion object {
        /**
         * Last factory built by getInstance; when it is reused, the repository passed to
         * getInstance is ignored and the stored one stays.
         */
        var instance: TownshipViewModelFactory? = null

        /**
         * The kept factory is reused only for the same branch; another branch gets a new one.
         */
        fun getInstance(repository: ApiService, branchId: Long): TownshipViewModelFactory =
            instance?.takeIf { it.branchId == branchId }
                ?: TownshipViewModelFactory(repository, branchId).also { instance = it }
    }
}
