/*
 * Needs no arguments: when RelatedPagesViewModel is asked for, it builds one on the
 * ApiRepositoryImpl singleton; any other class goes to NewInstanceFactory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.ApiRepositoryImpl

/**
 * Builds the RelatedPagesViewModel of the shop list on the shared repository.
 */
class ChatViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return when {
            // True for RelatedPagesViewModel or a class extending it.
            RelatedPagesViewModel::class.java.isAssignableFrom(modelClass) ->
                RelatedPagesViewModel(ApiRepositoryImpl.getInstance()) as T
            else -> super.create(modelClass)
        }
    }
}
