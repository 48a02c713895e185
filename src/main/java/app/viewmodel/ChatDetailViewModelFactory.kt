/*
 * Builds ChatDetailViewModel with its page, chat, user and repository arguments, which a
 * no-argument constructor cannot supply.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model.response.ChatUser
import app.repository.ApiService

class ChatDetailViewModelFactory(
    private val pageUrl: String,
    private val pageId: Long,
    private val chatId: Long,
    private val updatedAt: String,
    private val user: ChatUser?,
    private val repository: ApiService)
    : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return when {
            // This is true when modelClass is ChatDetailViewModel or one of its supertypes, so the
            // cast to T holds. Other classes go to the base no-argument path.
            ChatDetailViewModel::class.java.isAssignableFrom(modelClass) ->
                ChatDetailViewModel(pageUrl, pageId, chatId, updatedAt, user, repository) as T
            else -> super.create(modelClass)
        }
    }
}
