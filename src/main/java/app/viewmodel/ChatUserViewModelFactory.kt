/*
 * Lets ViewModelProvider build ChatUserViewModel from the chat user, the optional selected user
 * and the ApiService it holds.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model.response.AssignUser
import app.model.response.ChatUser
import app.repository.ApiService

class ChatUserViewModelFactory(
    val chatUser: ChatUser,
    val selectedUser: AssignUser?,
    val repository: ApiService
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (ChatUserViewModel::class.java.isAssignableFrom(modelClass))
            // The cast holds because the class check passed. Any other class goes to
            // NewInstanceFactory.
            ChatUserViewModel(chatUser, selectedUser, repository) as T
        else super.create(modelClass)
    }
}
