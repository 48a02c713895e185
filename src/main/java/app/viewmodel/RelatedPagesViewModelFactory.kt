/*
 * Holds a repository and an id and, when PointViewModel is requested, builds it from them; other
 * classes go to NewInstanceFactory's no-argument path.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.ApiService

/**
 * Builds the PointViewModel of one customer's points.
 */
class RelatedPagesViewModelFactory(
    private val repository: ApiService,
    private val id: Long
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return when {
            // PointViewModel takes id first, then repository, the reverse of this factory's
            // constructor.
            PointViewModel::class.java.isAssignableFrom(modelClass) -> PointViewModel(id, repository) as T
            else -> super.create(modelClass)
        }
    }
}
