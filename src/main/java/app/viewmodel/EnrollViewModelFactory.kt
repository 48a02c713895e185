/*
 * Builds an EnrollViewModel for the lifecycle ViewModelProvider from the repository, ids and
 * optional enrollment held by the factory. create does not look at modelClass: whatever class is
 * asked for, it returns an EnrollViewModel cast to T.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.ApiService
import app.request.Enrollment

class EnrollViewModelFactory(
    private val repository: ApiService,
    private val enrollId: String,
    private val fbPageId: String,
    private val pageId: String,
    private val enrollInfo: Enrollment?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return EnrollViewModel(
            repository,
            enrollId,
            fbPageId,
            pageId,
            enrollInfo
        ) as T
    }
}
