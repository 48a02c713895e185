/*
 * Builds DashboardViewModel with its account, branch, default filter and repository, which a
 * no-argument constructor cannot supply.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model.CustomerFilter
import app.repository.ApiService

class DashboardViewModelFactory(
    private val accountId: Long,
    private val branchId: Long,
    private val defaultFilter: CustomerFilter,
    private val repository: ApiService
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class falls back to NewInstanceFactory's own no-argument creation.
        if (DashboardViewModel::class.java.isAssignableFrom(modelClass)) {
            return DashboardViewModel(accountId, branchId, defaultFilter, repository) as T
        }
        return super.create(modelClass)
    }
}
