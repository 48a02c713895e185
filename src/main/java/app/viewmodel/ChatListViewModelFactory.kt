/*
 * Builds ChatViewModel with a page id and repository for ViewModelProvider.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.ApiService

class ChatListViewModelFactory(
    private val pageId: Long,
    private val repository: ApiService)
    : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return when {
            // This matches ChatViewModel or its supertypes. The base factory builds any other
            // class.
            ChatViewModel::class.java.isAssignableFrom(modelClass) -> ChatViewModel(pageId, repository) as T
            else -> super.create(modelClass)
        }
    }
}
